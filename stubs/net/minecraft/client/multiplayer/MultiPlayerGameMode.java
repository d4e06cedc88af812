// Stand-in for Minecraft's MultiPlayerGameMode: sends the client's menu button presses; here the press goes straight to the server player's open menu, in place of the packet.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
  private final ServerPlayer serverPlayer;
  public MultiPlayerGameMode(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }

  public void m_105208_(int containerId, int buttonId) {
    AbstractContainerMenu menu = serverPlayer.f_36096_;
    if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(serverPlayer)) { menu.m_6366_(serverPlayer, buttonId); }
  }
}
