// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
  public final boolean f_46443_;
  private final List<Entity> entities = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
  protected List<Entity> entities() { return entities; }
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

  public boolean m_46597_(BlockPos pos, BlockState state) {
    blocks.put(pos.m_7949_(), state);
    return true;
  }

  /**
   * Fixed at -64 in this stub; Minecraft takes it from the dimension type.
   */
  public int m_141937_() { return -64; }
  public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }

  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> predicate) {
    List<T> found = new ArrayList<>();
    for (Entity entity : entities) {
      if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(area)
          && predicate.test(type.cast(entity))) { found.add(type.cast(entity)); }
    }
    return found;
  }

  /** The nearest player within distance of the entity; a negative distance has no limit. */
  public Player m_45930_(Entity entity, double distance) {
    Player nearest = null;
    for (Entity other : entities) {
      if (other instanceof Player player && (distance < 0 || entity.m_20280_(player) < distance * distance)
          && (nearest == null || entity.m_20280_(player) < entity.m_20280_(nearest))) { nearest = player; }
    }
    return nearest;
  }

  /**
   * Does nothing in this stub, unlike Minecraft, which plays the sound to players nearby.
   */
  public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) { }
}
