// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
  public final ModelPart f_102808_;
  public final ModelPart f_102810_;
  public final ModelPart f_102811_;
  public final ModelPart f_102812_;
  public final ModelPart f_102813_;
  public final ModelPart f_102814_;

  /**
   * Minecraft's constructor also looks up a hat part; this one never asks for it.
   */
  public HumanoidModel(ModelPart root) {
    this.f_102808_ = root.m_171324_("head");
    this.f_102810_ = root.m_171324_("body");
    this.f_102811_ = root.m_171324_("right_arm");
    this.f_102812_ = root.m_171324_("left_arm");
    this.f_102813_ = root.m_171324_("right_leg");
    this.f_102814_ = root.m_171324_("left_leg");
  }

  /**
   * Unlike Minecraft's mesh, this one has no hat part, sets no texture offsets or mirroring, and
   * places the legs 2 units from centre where Minecraft uses 1.9.
   */
  public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
    MeshDefinition mesh = new MeshDefinition();
    PartDefinition root = mesh.m_171576_();
    root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, deformation),
        PartPose.m_171419_(0.0F, yOffset, 0.0F));
    root.m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, deformation),
        PartPose.m_171419_(0.0F, yOffset, 0.0F));
    root.m_171599_("right_arm", limb(deformation, -2.0F), PartPose.m_171419_(-5.0F, 2.0F + yOffset, 0.0F));
    root.m_171599_("left_arm", limb(deformation, -2.0F), PartPose.m_171419_(5.0F, 2.0F + yOffset, 0.0F));
    root.m_171599_("right_leg", limb(deformation, 0.0F), PartPose.m_171419_(-2.0F, 12.0F + yOffset, 0.0F));
    root.m_171599_("left_leg", limb(deformation, 0.0F), PartPose.m_171419_(2.0F, 12.0F + yOffset, 0.0F));
    return mesh;
  }

  private static CubeListBuilder limb(CubeDeformation deformation, float top) { return CubeListBuilder.m_171558_().m_171488_(-2.0F, top, -2.0F, 4.0F, 12.0F, 4.0F, deformation); }
}
