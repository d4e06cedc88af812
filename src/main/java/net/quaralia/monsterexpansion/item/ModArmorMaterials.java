/*
 * Defines the two armor materials, Rhyza and Skrythe. Each value stores its numbers, and the
 * ArmorMaterial getters read them back, indexing the per-piece arrays by ArmorItem.Type ordinal.
 * ModItems pairs each material with a piece type when it builds the eight items.
 */
package net.quaralia.monsterexpansion.item;

import net.quaralia.monsterexpansion.MonsterExpansion;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Both sets sit between diamond and netherite. Only the Skrythe set resists knockback, as its
 * tooltip says.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Protection is per piece in the order helmet, chestplate, leggings, boots; the sets differ
     * only in chestplate (7 against 8), equip sound and knockback resistance.
     */
    RHYZA("rhyza", 35, new int[]{3, 7, 6, 3}, 12, SoundEvents.f_11675_, 2.5f, 0.0f),
    SKRYTHE("skrythe", 35, new int[]{3, 8, 6, 3}, 12, SoundEvents.f_11679_, 2.5f, 0.05f);

    // Per ArmorItem.Type, in its order: helmet, chestplate, leggings, boots.
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    /**
     * 0.0 for Rhyza and 0.05 for Skrythe, per piece worn.
     */
    private final float knockbackResistance;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue,
                      SoundEvent equipSound, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // Base times multiplier: with 35, a helmet gets 11 × 35 = 385, a chestplate 560, leggings
        // 525 and boots 455.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        // For Skrythe, type CHESTPLATE has ordinal 1 and gives 8.
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        // Prefixed with the mod id, for example "monsterexpansion:skrythe".
        return MonsterExpansion.MOD_ID + ":" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
