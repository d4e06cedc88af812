// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
  private final BlockState defaultState;
  /**
   * Takes an air flag, not properties.
   */
  public Block(boolean air) { this.defaultState = new BlockState(air); }
  public final BlockState m_49966_() { return defaultState; }
}
