/*
 * Builds a custom chestplate model whose visible boxes hang off the body and arms of a standard
 * humanoid mesh. createBodyLayer adds empty body and arm parts to the root, attaches boxed child
 * parts to them (some tilted), and lays the boxes out on a 64 by 64 texture. The constructor takes
 * the root baked from that layer, and copyFromDefault then makes the parts follow another model's
 * pose.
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

public class RhyzaChestplateModel<T extends LivingEntity> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("monsterexpansion", "rhyza_chestplate"), "main");

    public RhyzaChestplateModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // These three parts hold no boxes of their own, and copyFromDefault overwrites their
        // pivots, so placement changes belong in the child offsets below.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 22.0F, 0.0F));

        PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 22.0F, 0.0F));

        // Inflated by 0.125 on every side, this 9 by 12 by 5 shell spans x -4.625 to 4.625 and y
        // 0.375 to 12.625 around the body pivot.
        body.m_171599_("body_armor", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, 0.5F, -2.5F, 9.0F, 12.0F, 5.0F, new CubeDeformation(0.125F)), PartPose.f_171404_);

        // body_r1 and body_r3 are a pair: both use texture offset (0, 30) and a 14 by 2 by 5 box,
        // with x offsets of -3 and 3 and tilts of 0.8727 and -0.8727. Only body_r1's box is
        // mirrored, and the false call after it keeps any later boxes on that builder unmirrored.
        body.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171480_().m_171488_(-2.0F, -1.0F, -2.496F, 14.0F, 2.0F, 5.0F, new CubeDeformation(0.251F)).m_171555_(false), PartPose.m_171423_(-3.0F, 3.5F, -0.005F, 0.0F, 0.0F, 0.8727F));

        // body_r2 and body_r4 repeat that pattern with the 5 by 2 by 5 box at texture offset (41,
        // 11) and tilts of 0.3927 and -0.3927; here the mirrored one is body_r4.
        body.m_171599_("body_r2", CubeListBuilder.m_171558_().m_171514_(41, 11).m_171488_(-2.5F, -0.95F, -2.495F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-3.0F, 0.5F, -0.005F, 0.0F, 0.0F, 0.3927F));

        body.m_171599_("body_r3", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-12.0F, -1.0F, -2.495F, 14.0F, 2.0F, 5.0F, new CubeDeformation(0.251F)), PartPose.m_171423_(3.0F, 3.5F, -0.005F, 0.0F, 0.0F, -0.8727F));

        body.m_171599_("body_r4", CubeListBuilder.m_171558_().m_171514_(41, 11).m_171480_().m_171488_(-2.5F, -0.95F, -2.495F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(3.0F, 0.5F, -0.005F, 0.0F, 0.0F, -0.3927F));

        body.m_171599_("body_r5", CubeListBuilder.m_171558_().m_171514_(31, 24).m_171488_(-1.0F, -1.0F, -0.625F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.1F, -2.5F, 0.0F, 0.0F, -0.7854F));

        // Each texture offset in this chain applies to the box that follows it, and each mirrored
        // box is closed by a false call, so reordering the chain changes a box's texture area or
        // its mirroring.
        right_arm.m_171599_("right_arm_armor", CubeListBuilder.m_171558_().m_171514_(31, 16).m_171488_(-3.75F, 3.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.25F))
                .m_171514_(29, 0).m_171488_(-3.25F, 0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.25F))
                .m_171514_(0, 38).m_171480_().m_171488_(-2.75F, 7.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 45).m_171480_().m_171488_(-2.75F, 9.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(30, 39).m_171480_().m_171488_(-3.75F, 6.5F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171419_(0.25F, -2.0F, 0.0F));

        right_arm.m_171599_("right_arm_r1", CubeListBuilder.m_171558_().m_171514_(38, 32).m_171488_(-3.0F, -2.5F, -3.0F, 7.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(42, 19).m_171488_(-2.5F, -3.5F, -2.5F, 6.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        // Matches the right arm: the 4 by 11 by 4 sleeve starts at x -0.75 instead of -3.25, the
        // bands at -1.25 instead of -2.75, and the part is offset -0.25 instead of 0.25.
        left_arm.m_171599_("left_arm_armor", CubeListBuilder.m_171558_().m_171514_(29, 0).m_171480_().m_171488_(-0.75F, 0.5F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
                .m_171514_(17, 39).m_171488_(2.75F, 6.5F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.25F))
                .m_171514_(0, 38).m_171488_(-1.25F, 7.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 45).m_171488_(-1.25F, 9.0F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.25F, -2.0F, 0.0F));

        // body_r6 is a child of left_arm, so it moves with that arm rather than with the torso.
        left_arm.m_171599_("body_r6", CubeListBuilder.m_171558_().m_171514_(24, 49).m_171488_(2.25F, -1.0F, -2.5F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.0F, 1.5F, 0.0F, 0.0F, 0.0F, -0.8727F));

        left_arm.m_171599_("left_arm_r1", CubeListBuilder.m_171558_().m_171514_(38, 44).m_171488_(-3.5F, -1.5F, -2.5F, 6.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
        // UVs are scaled to this 64 by 64 size; for example, the 9 by 12 by 5 box at texture
        // offset (0, 0) uses u 0 to 28 and v 0 to 17.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    // Copies the head, body, arm and leg poses from the vanilla armor model.
    public void copyFromDefault(HumanoidModel<?> defaultModel){
        this.f_102808_.m_104315_(defaultModel.f_102808_);
        this.f_102810_.m_104315_(defaultModel.f_102810_);
        this.f_102811_.m_104315_(defaultModel.f_102811_);
        this.f_102812_.m_104315_(defaultModel.f_102812_);
        this.f_102813_.m_104315_(defaultModel.f_102813_);
        this.f_102814_.m_104315_(defaultModel.f_102814_);
    }

}
