// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
  /**
   * Empty markers holding no entries, unlike Forge's registries.
   */
  public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>() {};
  public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {};
  public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>() {};
  public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>() {};
}
