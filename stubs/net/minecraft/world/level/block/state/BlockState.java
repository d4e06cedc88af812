// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public class BlockState {
  private final boolean air;
  public BlockState(boolean air) { this.air = air; }
  public boolean m_60795_() { return air; }
}
