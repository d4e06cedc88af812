// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
  public float f_104200_;
  public float f_104201_;
  public float f_104202_;
  public float f_104203_;
  public float f_104204_;
  public float f_104205_;
  private final List<Cube> cubes;
  private final Map<String, ModelPart> children;

  public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
    this.cubes = cubes;
    this.children = children;
  }

  public ModelPart m_171324_(String name) {
    ModelPart child = children.get(name);
    if (child == null) { throw new NoSuchElementException("Can't find part " + name); }
    return child;
  }

  public boolean m_171326_() { return cubes.isEmpty(); }

  public void m_171322_(PartPose pose) {
    f_104200_ = pose.x;
    f_104201_ = pose.y;
    f_104202_ = pose.z;
    f_104203_ = pose.xRot;
    f_104204_ = pose.yRot;
    f_104205_ = pose.zRot;
  }

  public void m_104315_(ModelPart other) {
    f_104200_ = other.f_104200_;
    f_104201_ = other.f_104201_;
    f_104202_ = other.f_104202_;
    f_104203_ = other.f_104203_;
    f_104204_ = other.f_104204_;
    f_104205_ = other.f_104205_;
  }

  /**
   * Holds only the bounds, unlike Minecraft's cube, which also holds textured polygons.
   */
  public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) { }
}
