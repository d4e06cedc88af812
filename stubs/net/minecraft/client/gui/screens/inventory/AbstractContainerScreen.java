// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected int f_97726_ = 176;
  protected int f_97727_ = 166;
  protected final T f_97732_;

  /**
   * Player inventory and title are dropped here; Minecraft's screen keeps both.
   */
  public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
    super(title);
    this.f_97732_ = menu;
  }

  protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
  protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) { }
}
