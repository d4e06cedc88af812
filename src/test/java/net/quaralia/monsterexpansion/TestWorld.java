/*
 * Sets up the mod and a small server level for the tests. loadMod runs the mod's constructor and
 * posts its registration, attribute and client setup events at most once. Each TestWorld then
 * builds an optional floor, makes its level the client's, and spawns Skrythes and players into it,
 * and tick advances the level a given number of times.
 */
package net.quaralia.monsterexpansion;

import net.quaralia.monsterexpansion.entity.ModEntities;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** The host's part in the tests: loads the mod once as the game does, and makes a world to tick. */
public final class TestWorld {
    /**
     * Shared by every TestWorld in the JVM and set only after all three posts succeed, so a load
     * that throws is tried again on the next call.
     */
    private static boolean loaded;

    public final ServerLevel level = new ServerLevel();

    public static synchronized void loadMod() {
        if (!loaded) {
            new MonsterExpansion();
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            // Registration is posted first because the later events and the tests use the
            // registered entries.
            bus.post(new RegisterEvent());
            bus.post(new EntityAttributeCreationEvent());
            bus.post(new FMLClientSetupEvent());
            loaded = true;
        }
    }

    /** A world with, if asked, a stone floor whose top is at y 65. */
    public TestWorld(boolean floor) {
        loadMod();
        // With floor false the loop never runs; otherwise it places 65 by 65 blocks, x and z from
        // -32 to 32, at y 64.
        for (int x = -32; floor && x <= 32; x++) {
            for (int z = -32; z <= 32; z++) {
                level.m_46597_(new BlockPos(x, 64, z), Blocks.f_50069_.m_49966_());
            }
        }
        // Each new TestWorld replaces the client level, so the client side sees the most recently
        // made world.
        Minecraft.m_91087_().f_91073_ = new ClientLevel(level);
    }

    public SkrytheEntity skrythe(double x, double y, double z, boolean flying) {
        SkrytheEntity skrythe = ModEntities.SKRYTHE.get().m_20615_(level);
        CompoundTag tag = new CompoundTag();
        // Flying is set through a tag read into the entity before it is placed, and
        // SkrytheEntityTest reads the same key back.
        tag.m_128379_("Flying", flying);
        skrythe.m_20258_(tag);
        skrythe.m_6034_(x, y, z);
        level.m_7967_(skrythe);
        return skrythe;
    }

    /** A player on the floor with 1000 health, and knockback resistance as given. */
    public ServerPlayer player(double x, double z, double knockbackResistance) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(x, 65.0, z);
        // The attribute is raised before health is set, so tests can read hits as drops from 1000,
        // for example 940 after the plain front bite.
        player.m_21051_(Attributes.f_22276_).m_22100_(1000.0);
        player.m_21153_(1000.0F);
        player.m_21051_(Attributes.f_22278_).m_22100_(knockbackResistance);
        level.m_7967_(player);
        return player;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }
}
