// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public ClientLevel f_91073_;
  public MultiPlayerGameMode f_91072_;
  public Screen f_91080_;
  public static Minecraft m_91087_() { return INSTANCE; }

  /** Opens the screen in a window of 427 by 240 scaled pixels. */
  public void m_91152_(Screen screen) {
    f_91080_ = screen;
    screen.m_6575_(this, 427, 240);
  }
}
