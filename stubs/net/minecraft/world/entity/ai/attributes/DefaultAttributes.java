// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
  private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

  static {
    // Player gets bare LivingEntity defaults, not Minecraft's player attributes.
    SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22265_());
  }

  public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
  public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
