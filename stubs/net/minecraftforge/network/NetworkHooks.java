// Stand-in for Forge's NetworkHooks: opens a menu on the server and, in place of the packet, its screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
  public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
    player.m_9217_();
    int containerId = player.f_8940_;
    AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.m_150109_(), player);
    FriendlyByteBuf extraData = new FriendlyByteBuf();
    // Forge rejects extra data over 32600 bytes; this stub checks no size.
    extraDataWriter.accept(extraData);
    // Forge also posts a container-open event here; this stub posts none.
    player.f_36096_ = menu;
    openOnClient(menu.m_6772_(), containerId, player.m_150109_(), containerSupplier.m_5446_(), extraData);
  }

  private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int containerId,
      Inventory inventory, Component title, FriendlyByteBuf extraData) {
    Minecraft minecraft = Minecraft.m_91087_();
    MenuScreens.getScreenFactory(type, minecraft, containerId, title).ifPresent(factory -> minecraft.m_91152_(
        factory.m_96214_(type.create(containerId, inventory, extraData), inventory, title)));
  }
}
