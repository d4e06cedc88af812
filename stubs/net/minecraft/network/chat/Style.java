// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

public final class Style {
  public static final Style f_131099_ = new Style(null, null);
  /**
   * Holds only colour and bold; Minecraft's Style holds more.
   */
  private final TextColor color;
  private final Boolean bold;

  private Style(TextColor color, Boolean bold) {
    this.color = color;
    this.bold = bold;
  }

  public Style m_131148_(TextColor color) { return new Style(color, bold); }
  public Style m_131136_(Boolean bold) { return new Style(color, bold); }
  public TextColor m_131135_() { return color; }
  public boolean m_131154_() { return bold == Boolean.TRUE; }
}
