/*
 * Declares the mod's two entity types, the Skrythe and its orb, in one deferred register that
 * MonsterExpansion attaches to the mod bus. Each supplier builds its type only when registration
 * runs, so SKRYTHE.get() and DISTORTION_ORB.get() only work after that point.
 */
package net.quaralia.monsterexpansion.entity;

import net.quaralia.monsterexpansion.MonsterExpansion;
import net.quaralia.monsterexpansion.entity.custom.DistortionOrbEntity;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
  public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
      DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MonsterExpansion.MOD_ID);

  /**
   * The 6 by 4 size covers only the main box; the head part and the attack boxes in
   * AbstractLargeMonster reach past it.
   */
  public static final RegistryObject<EntityType<SkrytheEntity>> SKRYTHE = ENTITY_TYPES.register("skrythe",
      () -> EntityType.Builder.m_20704_(SkrytheEntity::new, MobCategory.MONSTER)
          .m_20699_(6.0f, 4.0f).m_20712_("skrythe"));

  /**
   * The orb gets a 1 by 1 box, and its projectile code treats that box as its hit area.
   */
  public static final RegistryObject<EntityType<DistortionOrbEntity>> DISTORTION_ORB = ENTITY_TYPES.register("distortion_orb",
      () -> EntityType.Builder.<DistortionOrbEntity>m_20704_(DistortionOrbEntity::new, MobCategory.MISC)
          .m_20699_(1.0f, 1.0f).m_20712_("distortion_orb"));
}
