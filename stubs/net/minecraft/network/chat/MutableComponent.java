// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
  private final String text;
  private Style style = Style.f_131099_;
  MutableComponent(String text) { this.text = text; }

  public MutableComponent m_6270_(Style style) {
    this.style = style;
    return this;
  }

  @Override
  public String getString() { return text; }
  @Override
  public Style m_7383_() { return style; }
}
