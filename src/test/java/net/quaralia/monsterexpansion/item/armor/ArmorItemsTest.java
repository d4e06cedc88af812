/*
 * Checks all eight armor pieces through their ModItems fields: the tooltip's lines, text, colours
 * and bold flags; the worn model each returns for a posed humanoid model; and the armor texture
 * path together with the file it names. forEachPiece reads each field by upper-casing a key of
 * OWN_CUBES and runs a check on the item. slot maps the item's type to the slot the item methods
 * are asked about.
 */
package net.quaralia.monsterexpansion.item.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.quaralia.monsterexpansion.TestWorld;
import net.quaralia.monsterexpansion.item.ModItems;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

@SuppressWarnings("unchecked")
class ArmorItemsTest {
    /**
     * Indexed by ArmorItem.Type ordinal in slot, so the order must follow that enum's: helmet,
     * chestplate, leggings, boots.
     */
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    /**
     * A wearer in a floorless world is enough, since it is only handed to the item methods.
     */
    private final ServerPlayer wearer = new TestWorld(false).player(0.0, 0.0, 0.0);

    /** Each piece by its registry name, with the part and child that hold its own cubes. */
    private static final Map<String, Function<HumanoidModel<?>, ModelPart>> OWN_CUBES = Map.of(
            "rhyza_helmet", model -> model.f_102808_.m_171324_("helmet"),
            "rhyza_chestplate", model -> model.f_102810_.m_171324_("body_armor"),
            "rhyza_leggings", model -> model.f_102813_.m_171324_("right_leg_armor"),
            "rhyza_boots", model -> model.f_102814_.m_171324_("left_leg_armor"),
            "skrythe_helmet", model -> model.f_102808_.m_171324_("helmet"),
            "skrythe_chestplate", model -> model.f_102811_.m_171324_("right_arm_custom"),
            "skrythe_leggings", model -> model.f_102810_.m_171324_("body_armor"),
            "skrythe_boots", model -> model.f_102813_.m_171324_("right_leg_armor"));

    /**
     * Keys come from Map.of, whose iteration order is unspecified. "skrythe_boots" is read as
     * field SKRYTHE_BOOTS, and a missing field becomes an AssertionError naming the key.
     */
    private static void forEachPiece(BiConsumer<String, Item> test) {
        for (String name : OWN_CUBES.keySet()) {
            try {
                test.accept(name, ((RegistryObject<Item>) ModItems.class.getField(name.toUpperCase()).get(null)).get());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(name, e);
            }
        }
    }

    private static EquipmentSlot slot(Item item) {
        // For example, a boots piece has ordinal 3 and maps to FEET.
        return SLOTS[((ArmorItem) item).m_266204_().ordinal()];
    }

    @Test
    void tooltipPutsTheSetTextAboveWhatTheParentAdds() {
        forEachPiece((name, piece) -> {
            boolean rhyza = name.startsWith("rhyza");
            String set = rhyza ? "Rhyza" : "Skrythe";
            List<Component> lines = new ArrayList<>();
            // Level and flag are null, so each piece's tooltip has to run without them.
            piece.m_7373_(new ItemStack(piece), null, lines, null);
            assertEquals(5, lines.size(), name);
            assertEquals("An armor piece crafted from the " + set + "'s materials", lines.get(0).getString());
            assertEquals(0x3B3B3B, lines.get(0).m_7383_().m_131135_().m_131265_(), name);
            assertEquals("", lines.get(1).getString());
            assertEquals("Set Bonus:", lines.get(2).getString());
            assertEquals(rhyza ? 0x704C85 : 0x62738A, lines.get(2).m_7383_().m_131135_().m_131265_(), name);
            assertEquals(List.of(false, false, true, false, false),
                    lines.stream().map(line -> line.m_7383_().m_131154_()).toList(), name);
            assertTrue(lines.get(4).getString().startsWith("You gain " + set + "’s"), name);
            assertEquals(rhyza ? 0x402B4A : 0x43505E, lines.get(3).m_7383_().m_131135_().m_131265_(), name);
        });
    }

    @Test
    void wornModelHoldsThePiecesOwnCubesInTheOriginalsPose() {
        // A plain humanoid model with four rotations set to nonzero values, so a worn model that
        // merely keeps its base pose fails.
        HumanoidModel<ServerPlayer> original = new HumanoidModel<>(
                LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_());
        original.f_102808_.f_104203_ = 0.3F;
        original.f_102810_.f_104204_ = -0.2F;
        original.f_102811_.f_104205_ = 0.4F;
        original.f_102814_.f_104203_ = -0.6F;
        forEachPiece((name, piece) -> {
            ItemStack stack = new ItemStack(piece);
            HumanoidModel<?> worn = IClientItemExtensions.of(stack)
                    .getHumanoidArmorModel(wearer, stack, slot(piece), original);
            assertNotSame(original, worn, name);
            // The piece's own cube child must be found on the part OWN_CUBES names for it, and
            // m_171326_ on that child must be false.
            assertFalse(OWN_CUBES.get(name).apply(worn).m_171326_(), name);
            assertEquals(0.3F, worn.f_102808_.f_104203_, name);
            assertEquals(-0.2F, worn.f_102810_.f_104204_, name);
            assertEquals(0.4F, worn.f_102811_.f_104205_, name);
            assertEquals(-0.6F, worn.f_102814_.f_104203_, name);
            // f_104200_ of f_102813_ is never set here, so this compares the base value that both
            // models start with.
            assertEquals(original.f_102813_.f_104200_, worn.f_102813_.f_104200_, name);
        });
    }

    @Test
    void armorTextureIsThePiecesOwnAndShips() {
        forEachPiece((name, piece) -> {
            ItemStack stack = new ItemStack(piece);
            String texture = piece.getArmorTexture(stack, wearer, slot(piece), null);
            // For "rhyza_helmet" this is monsterexpansion:textures/models/armor/rhyza_helmet.png,
            // which is then looked up as
            // /assets/monsterexpansion/textures/models/armor/rhyza_helmet.png by turning the colon
            // into a slash.
            assertEquals("monsterexpansion:textures/models/armor/" + name + ".png", texture);
            assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
        });
    }
}
