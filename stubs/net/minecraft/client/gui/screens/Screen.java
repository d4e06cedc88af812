// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  protected Minecraft f_96541_;
  public int f_96543_;
  public int f_96544_;
  private final List<GuiEventListener> children = new ArrayList<>();
  /**
   * The title is dropped here; Minecraft's Screen keeps it for its title getter.
   */
  protected Screen(Component title) { }

  public final void m_6575_(Minecraft minecraft, int width, int height) {
    this.f_96541_ = minecraft;
    this.f_96543_ = width;
    this.f_96544_ = height;
    children.clear();
    m_7856_();
  }

  protected void m_7856_() { }

  protected <T extends GuiEventListener> T m_142416_(T widget) {
    children.add(widget);
    return widget;
  }

  public List<? extends GuiEventListener> m_6702_() { return children; }
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
  public void m_280273_(GuiGraphics graphics) { }
}
