// Stand-in for Minecraft's ClientLevel: the client's world, seeing the server world's entities by id in place of the network.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
  private final Level serverLevel;

  public ClientLevel(Level serverLevel) {
    super(true);
    this.serverLevel = serverLevel;
  }

  @Override
  public Entity m_6815_(int id) { return serverLevel.m_6815_(id); }
}
