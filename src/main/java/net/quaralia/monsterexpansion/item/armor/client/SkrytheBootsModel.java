package net.quaralia.monsterexpansion.item.armor.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

// Blank placeholder: the piece's shape is missing art.
public class SkrytheBootsModel<T extends LivingEntity> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("monsterexpansion", "skrythe_boots"), "main");

    public SkrytheBootsModel(ModelPart root) {
        super(root);
    }

    // Until its art exists, the piece is the same plain placeholder as the Rhyza one.
    public static LayerDefinition createBodyLayer() {
        return RhyzaBootsModel.createBodyLayer();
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
