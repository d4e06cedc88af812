/*
 * Builds a second custom chestplate model on the base humanoid mesh: one long chain of boxes on
 * the body, tilted extra pieces, and matching pieces on each arm, all laid out on a 64 by 64
 * texture. createBodyLayer puts empty body and arm parts on the root and hangs every box on their
 * children. The constructor takes the root baked from that layer, and copyFromDefault then makes
 * those parts follow another model's pose.
 */
package net.quaralia.monsterexpansion.item.armor.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SkrytheChestplateModel<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("monsterexpansion", "skrythe_chestplate"), "main");

    public SkrytheChestplateModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The pivots set here for the body and arms are overwritten once copyFromDefault copies
        // poses, so placement changes belong in the child offsets.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 22.0F, 0.0F));

        PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 22.0F, 0.0F));

        // Each texture offset applies to the box chained after it, and zero-depth boxes, such as
        // the 7 by 2 strips at z 2.75 and -2.75, are flat panels. The last box is 9 by 12 by 5 at
        // y -12, inflated by 0.25, in a part offset to y 12, so it spans y -0.25 to 12.25 in the
        // body's space.
        body.m_171599_("chestplate", CubeListBuilder.m_171558_().m_171514_(30, 48)
                .m_171488_(-3.5F, 0.0F, 2.75F, 7.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(54, 0)
                .m_171488_(-1.5F, 2.0F, 2.75F, 3.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(18, 43)
                .m_171488_(-1.5F, 2.25F, -2.75F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(44, 48)
                .m_171488_(-3.5F, 0.25F, -2.75F, 7.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(50, 29)
                .m_171488_(-1.0F, 0.0F, 3.75F, 2.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(48, 20)
                .m_171488_(-2.5F, -8.0F, 3.75F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(28, 12)
                .m_171488_(-4.5F, -12.0F, 2.75F, 9.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
                .m_171488_(-4.5F, -12.0F, -2.5F, 9.0F, 12.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        // Body_r1 and Body_r2 share a 3.1416 turn about x and a 0.7854 turn about z, and they sit
        // at z 3.5, further out than the strips at z 2.75; Body_r2's box is only 0.5 deep.
        body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(29, 49)
                .m_171488_(-1.5F, -0.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.5F, 3.5F, 3.1416F, 0.0F, 0.7854F));

        body.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(54, 6)
                .m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.5F, 3.5F, 3.1416F, 0.0F, 0.7854F));

        // Body_r3, Body_r4 and Body_r5 use the same three rotation angles, so they tilt together
        // as one group.
        body.m_171599_("Body_r3", CubeListBuilder.m_171558_().m_171514_(0, 43)
                .m_171488_(-3.5F, -3.0F, -3.49F, 3.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, -1.26F, 0.5299F, -0.7119F, -0.3655F));

        body.m_171599_("Body_r4", CubeListBuilder.m_171558_().m_171514_(48, 12)
                .m_171488_(-2.0F, 2.0F, -3.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 3.0F, -1.25F, 0.5299F, -0.7119F, -0.3655F));

        body.m_171599_("Body_r5", CubeListBuilder.m_171558_().m_171514_(18, 48)
                .m_171488_(-0.5F, -3.0F, -3.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, -1.25F, 0.5299F, -0.7119F, -0.3655F));

        // Both arms get a 6 by 6 by 6 block above a 5 by 6 by 5 block, at y -2 and y 4; the right
        // part is offset x -1 and the left part x 1.
        right_arm.m_171599_("right_arm_custom", CubeListBuilder.m_171558_().m_171514_(26, 17)
                .m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(24, 37)
                .m_171488_(-2.5F, 4.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -1.0F, 0.0F));

        // The left arm's plates repeat these boxes with the x offsets negated and a tilt of 0.3491
        // instead of -0.3491.
        right_arm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 17)
                .m_171488_(-3.0F, -1.0F, -3.5F, 6.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

        // LeftArm_r1 is a child of right_arm, so it moves with the right arm.
        right_arm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 35)
                .m_171488_(-2.5F, -1.0F, -3.5F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.5F, 0.0F, 0.0F, 0.0F, -0.3491F));

        left_arm.m_171599_("left_arm_custom", CubeListBuilder.m_171558_().m_171514_(44, 37)
                .m_171488_(-2.5F, 4.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(28, 0)
                .m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -1.0F, 0.0F));

        left_arm.m_171599_("LeftArm_r2", CubeListBuilder.m_171558_().m_171514_(0, 26)
                .m_171488_(-3.0F, -1.0F, -3.5F, 6.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

        left_arm.m_171599_("LeftArm_r3", CubeListBuilder.m_171558_().m_171514_(26, 29)
                .m_171488_(-2.5F, -1.0F, -3.5F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -2.5F, 0.0F, 0.0F, 0.0F, 0.3491F));

        // UVs are scaled to this 64 by 64 size; for example, the 6 by 6 by 6 block at texture
        // offset (26, 17) uses u 26 to 50 and v 17 to 29.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    // Copies the head, body, arm and leg poses from the vanilla armor model.
    public void copyFromDefault(HumanoidModel<?> defaultModel){
        // defaultModel is read directly, so it must not be null; the head and legs are posed too,
        // although createBodyLayer adds nothing to them.
        this.f_102808_.m_104315_(defaultModel.f_102808_);
        this.f_102810_.m_104315_(defaultModel.f_102810_);
        this.f_102811_.m_104315_(defaultModel.f_102811_);
        this.f_102812_.m_104315_(defaultModel.f_102812_);
        this.f_102813_.m_104315_(defaultModel.f_102813_);
        this.f_102814_.m_104315_(defaultModel.f_102814_);
    }
}
