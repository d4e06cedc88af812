// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
  public final List<SoundEvent> playedSounds = new ArrayList<>();
  public final List<ParticleOptions> sentParticles = new ArrayList<>();
  public ServerLevel() { super(false); }

  /** One game tick: each entity ticks, and the removed ones leave the world. */
  public void m_8793_(BooleanSupplier hasTimeLeft) {
    for (Entity entity : List.copyOf(entities())) {
      if (!entity.m_213877_()) { entity.m_8119_(); }
    }
    entities().removeIf(Entity::m_213877_);
  }

  @Override
  public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) { playedSounds.add(sound); }

  public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                          double xDist, double yDist, double zDist, double speed) {
    sentParticles.add(type);
    // Returns the requested count, where Minecraft returns how many players were sent the
    // particles.
    return count;
  }
}
