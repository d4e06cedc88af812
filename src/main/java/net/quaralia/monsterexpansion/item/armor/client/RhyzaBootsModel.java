/*
 * Builds a humanoid armor model for the Rhyza boots. createBodyLayer makes the 64 by 64 layer,
 * with the plain humanoid mesh and armor cubes hung under both legs, and copyFromDefault lines the
 * parts up with a vanilla model before rendering.
 */
package net.quaralia.monsterexpansion.item.armor.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

// Blank placeholder: the piece's shape is missing art, so it holds the plain armor cubes.
public class RhyzaBootsModel<T extends LivingEntity> extends HumanoidModel<T> {

    public RhyzaBootsModel(ModelPart root) {
        super(root);
    }

    /**
     * Starts from the vanilla humanoid mesh with no deformation, then swaps both leg parts for
     * empty pivots that carry the armor boxes.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Pivots sit 2 either side of centre at height 12; adding a child with an existing name
        // replaces the vanilla leg.
        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        // A 4×12×4 box from texture (0, 16), grown by 1.0 so it sits outside the leg.
        right_leg.m_171599_("right_leg_armor", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.f_171404_);
        // mirror() applies only to this box, since mirroring is turned off again right after it.
        left_leg.m_171599_("left_leg_armor", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)).m_171555_(false), PartPose.f_171404_);
        // The 64 by 64 texture size must match the armor texture the model is drawn with.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    // Copies the head, body, arm and leg poses from the vanilla armor model.
    public void copyFromDefault(HumanoidModel<?> defaultModel){
        // Copying the poses makes the armor follow the wearer's animation; without it the parts
        // stay in their default pose.
        this.f_102808_.m_104315_(defaultModel.f_102808_);
        this.f_102810_.m_104315_(defaultModel.f_102810_);
        this.f_102811_.m_104315_(defaultModel.f_102811_);
        this.f_102812_.m_104315_(defaultModel.f_102812_);
        this.f_102813_.m_104315_(defaultModel.f_102813_);
        this.f_102814_.m_104315_(defaultModel.f_102814_);
    }
}
