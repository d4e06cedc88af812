/*
 * Opens the Skrythe's screen the way a player would, checks that its six buttons change the tamed
 * behaviour and movement, then checks how each behaviour picks targets. openScreen sets a game
 * mode for the player on the shared client and has the player interact with the Skrythe. press
 * finds a button by its label and presses it.
 */
package net.quaralia.monsterexpansion.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.quaralia.monsterexpansion.TestWorld;
import net.quaralia.monsterexpansion.entity.custom.AbstractLargeMonster.TamedBehavior;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.Test;

class SkrytheScreenTest {
    private final TestWorld world = new TestWorld(true);
    private final SkrytheEntity skrythe = world.skrythe(0.0, 65.0, 0.0, false);

    private SkrytheScreen openScreen(ServerPlayer player) {
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91072_ = new MultiPlayerGameMode(player);
        // The test expects this interaction to leave a SkrytheScreen as the client's current
        // screen; anything else fails the instance check.
        player.m_36157_(skrythe, InteractionHand.MAIN_HAND);
        return assertInstanceOf(SkrytheScreen.class, minecraft.f_91080_);
    }

    private static void press(SkrytheScreen screen, String label) {
        // Every child is cast to Button, and orElseThrow fails when no button has the label.
        screen.m_6702_().stream().map(Button.class::cast)
                .filter(button -> button.m_6035_().getString().equals(label)).findFirst().orElseThrow().m_5691_();
    }

    @Test
    void buttonsOnTheOpenedScreenSetTheSkrythesBehaviourAndStance() {
        // Far off, so the Skrythe picks no target and only its stance moves it.
        ServerPlayer player = world.player(30.0, 30.0, 1.0);
        SkrytheScreen screen = openScreen(player);
        assertSame(skrythe, ((SkrytheMenu) player.f_36096_).skrythe);
        // Six buttons: three behaviours and three stances.
        assertEquals(6, screen.m_6702_().size());

        press(screen, "Passive");
        assertEquals(TamedBehavior.PASSIVE, skrythe.getTamedBehavior());
        press(screen, "Neutral");
        assertEquals(TamedBehavior.NEUTRAL, skrythe.getTamedBehavior());
        press(screen, "Aggressive");
        assertEquals(TamedBehavior.AGGRESSIVE, skrythe.getTamedBehavior());

        // m_26571_ reads false a tick after Follow with the player 30 away, true after Sit, and
        // false again after Wander once a path to the player is set by hand.
        press(screen, "Follow");
        world.tick(1);
        assertFalse(skrythe.m_21573_().m_26571_());
        press(screen, "Sit");
        world.tick(1);
        assertTrue(skrythe.m_21573_().m_26571_());
        press(screen, "Wander");
        skrythe.m_21573_().m_5624_(player, 1.0);
        world.tick(1);
        assertFalse(skrythe.m_21573_().m_26571_());

        press(screen, "Sit");
        world.tick(1);
        press(screen, "Follow");
        // Following again after Sit, with the player moved to 5, 5, the check expects m_26571_ to
        // be true a tick later.
        player.m_6034_(5.0, 65.0, 5.0);
        world.tick(1);
        assertTrue(skrythe.m_21573_().m_26571_());
    }

    @Test
    void onlyAnAggressiveSkrytheTargetsUnprovokedAndAPassiveOneKeepsNoTargetNorAbility() {
        ServerPlayer player = world.player(0.0, 20.0, 1.0);
        // NEUTRAL keeps no target for three ticks until the player deals 1 damage. A tick later it
        // targets the player and picks GROUND_ORB, as it does for a target 20 ahead.
        skrythe.setTamedBehavior(TamedBehavior.NEUTRAL);
        world.tick(3);
        assertNull(skrythe.m_5448_());
        skrythe.m_6469_(skrythe.m_269291_().m_269333_(player), 1.0F);
        world.tick(1);
        assertSame(player, skrythe.m_5448_());
        assertEquals(SkrytheEntity.Ability.GROUND_ORB, skrythe.getCurrentAbility());

        SkrytheEntity passive = world.skrythe(0.0, 65.0, 10.0, false);
        passive.setTamedBehavior(TamedBehavior.PASSIVE);
        passive.m_6469_(passive.m_269291_().m_269333_(player), 1.0F);
        world.tick(3);
        assertNull(passive.m_5448_());
        assertEquals(SkrytheEntity.Ability.NONE, passive.getCurrentAbility());

        // Left at its default behaviour, this Skrythe is expected to target the player within a
        // tick.
        SkrytheEntity aggressive = world.skrythe(0.0, 65.0, -10.0, false);
        world.tick(1);
        assertSame(player, aggressive.m_5448_());
    }
}
