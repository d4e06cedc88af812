// The host's part, and no more: loads the mod on the stand-in in stubs/ and prints what it gives back.
import java.util.ArrayList;
import java.util.List;

import net.quaralia.monsterexpansion.MonsterExpansion;
import net.quaralia.monsterexpansion.entity.ModEntities;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Runs registration, thirty server ticks, a client menu press and armor queries in that order,
 * printing a line after each; later stages reuse the level and entities built earlier.
 */
public class Example {
    public static void main(String[] args) {
        // The mod is built before any event is posted, and every RegistryObject.get() below comes
        // after RegisterEvent.
        new MonsterExpansion();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent());
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new FMLClientSetupEvent());

        ServerLevel level = new ServerLevel();
        // x and z each span -16 to 16 inclusive: a 33 by 33 floor of 1089 positions at y 64.
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.m_46597_(new BlockPos(x, 64, z), Blocks.f_50069_.m_49966_());
            }
        }
        // The Skrythe and the player start 12 blocks apart along z, one block above the floor.
        SkrytheEntity skrythe = ModEntities.SKRYTHE.get().m_20615_(level);
        skrythe.m_6034_(0.0, 65.0, 0.0);
        level.m_7967_(skrythe);
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.0, 65.0, 12.0);
        level.m_7967_(player);
        for (int tick = 0; tick < 30; tick++) {
            // The supplier always answers true.
            level.m_8793_(() -> true);
        }
        System.out.printf("after 30 ticks: the Skrythe's ability is %s, the player's health %.1f%n",
                skrythe.getCurrentAbility(), player.m_21223_());

        // These are set before the interaction: the client level resolves entity ids through the
        // server level, and the game mode passes button presses straight to the server player's
        // open menu.
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel(level);
        minecraft.f_91072_ = new MultiPlayerGameMode(player);
        player.m_36157_(skrythe, InteractionHand.MAIN_HAND);
        // This throws ClassCastException on a non-button child, NoSuchElementException when no
        // button's text equals Passive, and NullPointerException if the interaction opened no
        // screen.
        minecraft.f_91080_.m_6702_().stream().map(Button.class::cast)
                .filter(button -> button.m_6035_().getString().equals("Passive")).findFirst().orElseThrow().m_5691_();
        System.out.println("opened " + minecraft.f_91080_.getClass().getSimpleName()
                + ", pressed Passive: the Skrythe is now " + skrythe.getTamedBehavior());

        // A plain humanoid model baked with a 64 by 64 texture.
        HumanoidModel<ServerPlayer> original = new HumanoidModel<>(
                LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_());
        // All eight pieces are queried with EquipmentSlot.CHEST, whatever slot they fit.
        for (RegistryObject<Item> piece : List.of(ModItems.RHYZA_HELMET, ModItems.RHYZA_CHESTPLATE, ModItems.RHYZA_LEGGINGS,
                ModItems.RHYZA_BOOTS, ModItems.SKRYTHE_HELMET, ModItems.SKRYTHE_CHESTPLATE, ModItems.SKRYTHE_LEGGINGS,
                ModItems.SKRYTHE_BOOTS)) {
            Item item = piece.get();
            ItemStack stack = new ItemStack(item);
            List<Component> tooltip = new ArrayList<>();
            // The flag is passed as null; appended lines go to the fresh list.
            item.m_7373_(stack, level, tooltip, null);
            // Null from getArmorTexture means the material's own texture; a piece that returns the
            // original model prints HumanoidModel.
            System.out.println(item.getClass().getSimpleName() + ": " + item.getArmorTexture(stack, player, EquipmentSlot.CHEST, null)
                    + ", worn as " + IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, EquipmentSlot.CHEST, original)
                    .getClass().getSimpleName() + ", tooltip " + tooltip.stream().map(Component::getString).toList());
        }
    }
}
