/*
 * Checks in one pass that loading the mod fills its registers. Each armor set must have four items
 * named and typed after their slots, and the Skrythe and orb entity types must build with the
 * expected attributes. Every sound event must have its location, sounds.json entry and .ogg file,
 * and the Skrythe menu type must have a screen factory. Everything is read by reflection from the
 * register classes after TestWorld.loadMod, so field names are part of what is tested.
 */
package net.quaralia.monsterexpansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.quaralia.monsterexpansion.entity.ModEntities;
import net.quaralia.monsterexpansion.entity.custom.DistortionOrbEntity;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.item.ModItems;
import net.quaralia.monsterexpansion.screen.ModMenuTypes;
import net.quaralia.monsterexpansion.screen.SkrytheMenu;
import net.quaralia.monsterexpansion.screen.SkrytheScreen;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class MonsterExpansionTest {

    @Test
    void loadingTheModRegistersItsPartsAttributesAndScreen() throws Exception {
        TestWorld.loadMod();

        // Each registry entry is named as its field, and each item is the class of that name.
        for (String set : List.of("Rhyza", "Skrythe")) {
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                // Turns the enum name into a capitalised word: HELMET gives "Helmet", so for Rhyza
                // the field read is RHYZA_HELMET and the class expected is RhyzaHelmetItem.
                String piece = type.name().charAt(0) + type.name().substring(1).toLowerCase();
                ArmorItem item = (ArmorItem) ((RegistryObject<?>) ModItems.class
                        .getField((set + "_" + piece).toUpperCase()).get(null)).get();
                assertEquals(set + piece + "Item", item.getClass().getSimpleName());
                // m_266204_ must give back the type being looped over, so a field holding another
                // slot's piece fails here.
                assertEquals(type, item.m_266204_());
            }
        }

        ServerLevel level = new ServerLevel();
        SkrytheEntity skrythe = ModEntities.SKRYTHE.get().m_20615_(level);
        // 600 is the full health that SkrytheEntityTest counts down from, for example 550 after 50
        // damage to the head part.
        assertEquals(600.0F, skrythe.m_21223_());
        assertEquals(48.0, skrythe.m_21133_(Attributes.f_22277_));
        assertTrue(skrythe.m_21133_(Attributes.f_22280_) > 0.0);
        assertInstanceOf(DistortionOrbEntity.class, ModEntities.DISTORTION_ORB.get().m_20615_(level));

        String soundsJson;
        // sounds.json is only searched as text for each quoted, namespaced name; it is not parsed.
        try (InputStream in = getClass().getResourceAsStream("/assets/monsterexpansion/sounds.json")) {
            soundsJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String name : List.of("skrythe_front_bite", "skrythe_right_bite", "skrythe_air_orb", "skrythe_left_kick", "skrythe_leg_stomp")) {
            SoundEvent sound = (SoundEvent) ((RegistryObject<?>) ModSounds.class.getField(name.toUpperCase()).get(null)).get();
            assertEquals("monsterexpansion:" + name, sound.m_11660_().toString());
            assertTrue(soundsJson.contains("\"monsterexpansion:" + name + "\""), name);
            assertNotNull(getClass().getResource("/assets/monsterexpansion/sounds/" + name + ".ogg"), name);
        }

        Inventory inventory = new Inventory();
        Component title = Component.m_237113_("skrythe");
        // orElseThrow fails the test when no screen factory is known for SKRYTHE_MENU. The factory
        // is then used with window id 1 on a new SkrytheMenu for the Skrythe above.
        assertInstanceOf(SkrytheScreen.class, MenuScreens
                .getScreenFactory(ModMenuTypes.SKRYTHE_MENU.get(), Minecraft.m_91087_(), 1, title).orElseThrow()
                .m_96214_(new SkrytheMenu(1, inventory, skrythe), inventory, title));
    }
}
