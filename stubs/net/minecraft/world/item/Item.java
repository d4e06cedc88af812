// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
  public Item(Properties properties) { }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

  /** Forge: hands the item's client extensions to the game. */
  public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

  /** Forge: the texture for the worn armor, or null for the material's own. */
  public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

  public static class Properties {
  }
}
