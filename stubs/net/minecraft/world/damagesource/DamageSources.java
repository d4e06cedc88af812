// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
  /**
   * No damage type is attached, unlike Minecraft.
   */
  public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(mob, mob); }
  public DamageSource m_269299_(Entity projectile, LivingEntity owner) { return new DamageSource(projectile, owner); }
}
