/*
 * Sets up the mod. The constructor attaches the four deferred registers for items, entity types,
 * sounds and menus to the mod event bus, then subscribes this instance so its two handlers run
 * when the bus posts their events. registerAttributes gives the Skrythe type its attribute set.
 * clientSetup ties the Skrythe menu type to its screen and gives both entity types a renderer.
 * Both handlers call get() on registry objects, so they can only work once registration has filled
 * those objects in.
 */
package net.quaralia.monsterexpansion;

import net.quaralia.monsterexpansion.entity.ModEntities;
import net.quaralia.monsterexpansion.item.ModItems;
import net.quaralia.monsterexpansion.screen.ModMenuTypes;
import net.quaralia.monsterexpansion.screen.SkrytheScreen;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MonsterExpansion.MOD_ID)
public class MonsterExpansion {
    /**
     * Namespace for every register in the mod, and the prefix of armor material names such as
     * "monsterexpansion:rhyza".
     */
    public static final String MOD_ID = "monsterexpansion";

    public MonsterExpansion() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);

        // Subscribes this instance's @SubscribeEvent methods to the bus; without this call neither
        // handler below ever runs.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // Starts from the shared monster attribute builder, overrides five values and builds the
        // result that is stored for the Skrythe type.
        event.put(ModEntities.SKRYTHE.get(), Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 600.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22280_, 0.6)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22265_());
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        // SkrytheScreen::new is the factory the client uses to build the screen whenever a menu of
        // this type is opened.
        MenuScreens.m_96206_(ModMenuTypes.SKRYTHE_MENU.get(), SkrytheScreen::new);
        // The Skrythe and orb models are missing art, so both render as nothing.
        EntityRenderers.m_174036_(ModEntities.SKRYTHE.get(), NoopRenderer::new);
        EntityRenderers.m_174036_(ModEntities.DISTORTION_ORB.get(), NoopRenderer::new);
    }
}
