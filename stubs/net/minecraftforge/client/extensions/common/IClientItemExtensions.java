// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
  IClientItemExtensions DEFAULT = new IClientItemExtensions() {};

  /** The extensions the stack's item hands over in initializeClient. */
  static IClientItemExtensions of(ItemStack stack) {
    IClientItemExtensions[] extensions = {DEFAULT};
    // Calls initializeClient on each lookup; Forge calls it once and keeps the result.
    stack.m_41720_().initializeClient(given -> extensions[0] = given);
    return extensions[0];
  }

  default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                          EquipmentSlot equipmentSlot, HumanoidModel<?> original) { return original; }
}
