// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos {
  protected int x;
  protected int y;
  protected int z;

  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public int m_123341_() { return x; }
  public int m_123342_() { return y; }
  public int m_123343_() { return z; }
  public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
  public BlockPos m_7949_() { return this; }
  @Override
  public boolean equals(Object other) { return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z; }
  @Override
  public int hashCode() { return (y + z * 31) * 31 + x; }

  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

    public MutableBlockPos m_122169_(double x, double y, double z) {
      this.x = (int) Math.floor(x);
      this.y = (int) Math.floor(y);
      this.z = (int) Math.floor(z);
      return this;
    }

    @Override
    public BlockPos m_7949_() { return new BlockPos(x, y, z); }
  }
}
