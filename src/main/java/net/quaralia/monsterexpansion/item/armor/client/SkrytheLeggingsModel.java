package net.quaralia.monsterexpansion.item.armor.client;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

// Blank placeholder: the piece's shape is missing art, so until it exists it is the Rhyza one.
public class SkrytheLeggingsModel<T extends LivingEntity> extends RhyzaLeggingsModel<T> {

    public SkrytheLeggingsModel(ModelPart root) {
        super(root);
    }
}
