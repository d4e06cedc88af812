/*
 * Registers one menu type, "skrythe_menu", whose factory builds SkrytheMenu instances.
 * SKRYTHE_MENU yields a value only after the register has run, which the tests reach through
 * TestWorld.loadMod posting a RegisterEvent.
 */
package net.quaralia.monsterexpansion.screen;

import net.quaralia.monsterexpansion.MonsterExpansion;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MonsterExpansion.MOD_ID);

    public static final RegistryObject<MenuType<SkrytheMenu>> SKRYTHE_MENU =
            MENUS.register("skrythe_menu", () -> IForgeMenuType.create(SkrytheMenu::new));
}
