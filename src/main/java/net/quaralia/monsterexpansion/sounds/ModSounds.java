/*
 * Registers the Skrythe's five attack sounds through one deferred register, each made by
 * registerSoundEvent from its name alone.
 */
package net.quaralia.monsterexpansion.sounds;

import net.quaralia.monsterexpansion.MonsterExpansion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MonsterExpansion.MOD_ID);

    /**
     * Field names must be the sound names in upper case, because MonsterExpansionTest reaches each
     * field through name.toUpperCase().
     */
    public static final RegistryObject<SoundEvent> SKRYTHE_FRONT_BITE = registerSoundEvent("skrythe_front_bite");
    public static final RegistryObject<SoundEvent> SKRYTHE_RIGHT_BITE = registerSoundEvent("skrythe_right_bite");
    public static final RegistryObject<SoundEvent> SKRYTHE_AIR_ORB = registerSoundEvent("skrythe_air_orb");
    public static final RegistryObject<SoundEvent> SKRYTHE_LEFT_KICK = registerSoundEvent("skrythe_left_kick");
    public static final RegistryObject<SoundEvent> SKRYTHE_LEG_STOMP = registerSoundEvent("skrythe_leg_stomp");

    /**
     * The name is used twice, as registry key and as the sound's location, so "skrythe_air_orb" is
     * expected as monsterexpansion:skrythe_air_orb, with a sounds.json entry and an .ogg file of
     * that name.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.m_262824_(new ResourceLocation(MonsterExpansion.MOD_ID, name)));
    }
}
