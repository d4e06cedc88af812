/*
 * Registers the eight armor pieces, four per material, in one deferred register that
 * MonsterExpansion attaches to the mod bus. Each supplier pairs a piece class with a
 * ModArmorMaterials value and an ArmorItem.Type, and the type picks that piece's protection and
 * durability from the material's arrays. The suppliers run only when registration fires, so the
 * RegistryObject fields can be passed around early, but get() only works after that. Every name
 * becomes a path under the mod id, such as "monsterexpansion:rhyza_helmet", so all names here must
 * be distinct.
 */
package net.quaralia.monsterexpansion.item;

import net.quaralia.monsterexpansion.MonsterExpansion;
import net.quaralia.monsterexpansion.item.armor.RhyzaBootsItem;
import net.quaralia.monsterexpansion.item.armor.RhyzaChestplateItem;
import net.quaralia.monsterexpansion.item.armor.RhyzaHelmetItem;
import net.quaralia.monsterexpansion.item.armor.RhyzaLeggingsItem;
import net.quaralia.monsterexpansion.item.armor.SkrytheBootsItem;
import net.quaralia.monsterexpansion.item.armor.SkrytheChestplateItem;
import net.quaralia.monsterexpansion.item.armor.SkrytheHelmetItem;
import net.quaralia.monsterexpansion.item.armor.SkrytheLeggingsItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MonsterExpansion.MOD_ID);

    /**
     * Rhyza pieces take protection 3, 7, 6 and 3 in helmet-to-boots order, with durability 385,
     * 560, 525 and 455.
     */
    public static final RegistryObject<Item> RHYZA_HELMET = ITEMS.register("rhyza_helmet",
            () -> new RhyzaHelmetItem(ModArmorMaterials.RHYZA, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> RHYZA_CHESTPLATE = ITEMS.register("rhyza_chestplate",
            () -> new RhyzaChestplateItem(ModArmorMaterials.RHYZA, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> RHYZA_LEGGINGS = ITEMS.register("rhyza_leggings",
            () -> new RhyzaLeggingsItem(ModArmorMaterials.RHYZA, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> RHYZA_BOOTS = ITEMS.register("rhyza_boots",
            () -> new RhyzaBootsItem(ModArmorMaterials.RHYZA, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Skrythe pieces differ from Rhyza only in a chestplate protection of 8 and in the material's
     * knockback resistance and equip sound.
     */
    public static final RegistryObject<Item> SKRYTHE_HELMET = ITEMS.register("skrythe_helmet",
            () -> new SkrytheHelmetItem(ModArmorMaterials.SKRYTHE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> SKRYTHE_CHESTPLATE = ITEMS.register("skrythe_chestplate",
            () -> new SkrytheChestplateItem(ModArmorMaterials.SKRYTHE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> SKRYTHE_LEGGINGS = ITEMS.register("skrythe_leggings",
            () -> new SkrytheLeggingsItem(ModArmorMaterials.SKRYTHE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> SKRYTHE_BOOTS = ITEMS.register("skrythe_boots",
            () -> new SkrytheBootsItem(ModArmorMaterials.SKRYTHE, ArmorItem.Type.BOOTS, new Item.Properties()));
}
