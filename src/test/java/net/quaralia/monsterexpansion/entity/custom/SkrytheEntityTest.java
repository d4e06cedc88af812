/*
 * Drives the Skrythe through each ability on a stone floor, then checks the result by ticking the
 * world and reading health, positions, the current ability and synced state. Targets come from
 * TestWorld.player, whose third argument is knockback resistance, not a coordinate: 1.0 keeps a
 * target where it was put, while 0.0 lets hits throw it. Tick counts add up within a test.
 */
package net.quaralia.monsterexpansion.entity.custom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.quaralia.monsterexpansion.TestWorld;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity.Ability;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity.EnragedFrontBiteState;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The Skrythe stands at the origin facing +z, so its right side is -x. */
class SkrytheEntityTest {
    private final TestWorld world = new TestWorld(true);
    private final SkrytheEntity skrythe = world.skrythe(0.0, 65.0, 0.0, false);

    /**
     * Returns the raw int of ENRAGED_FRONT_BITE_STATE, so it is compared with
     * EnragedFrontBiteState ordinals.
     */
    private int frontBiteState() {
        return skrythe.m_20088_().m_135370_(SkrytheEntity.ENRAGED_FRONT_BITE_STATE);
    }

    private static boolean isFlying(SkrytheEntity skrythe) {
        return skrythe.m_20240_(new CompoundTag()).m_128471_("Flying");
    }

    private List<DistortionOrbEntity> orbs() {
        return world.level.m_6443_(DistortionOrbEntity.class, new AABB(-50, 0, -50, 50, 100, 50), orb -> true);
    }

    @Test
    void plainFrontBiteHurtsATargetInFrontTwice() {
        // The target is 4 ahead on z. FRONT_BITE is picked on the first tick, and after 26 ticks
        // two hits have taken 60 while the Skrythe stayed at z 0.
        ServerPlayer target = world.player(0.0, 4.0, 1.0);
        world.tick(1);
        assertEquals(Ability.FRONT_BITE, skrythe.getCurrentAbility());
        world.tick(25);
        assertEquals(940.0F, target.m_21223_());
        assertEquals(0.0, skrythe.m_20189_(), 1.0E-9);
    }

    @Test
    void enragedFrontBiteLungesAndBitesAgainWhenTheTargetIsInTheLongBox() {
        skrythe.m_21153_(300.0F);
        // At x 2, z 7.8 the target lies in the long box. By tick 35 the state is SUCCESS and 90
        // damage has landed, and one tick later the state is back to NONE.
        ServerPlayer target = world.player(2.0, 7.8, 1.0);
        world.tick(35);
        assertEquals(EnragedFrontBiteState.SUCCESS.ordinal(), frontBiteState());
        assertEquals(910.0F, target.m_21223_());
        // Turned toward the lunge at tick 17, and moved along it.
        assertEquals(skrythe.getYawFromDirection(new Vec3(2.0, 0.0, 7.8)), skrythe.m_146908_(), 1.0E-3);
        assertTrue(skrythe.m_20189_() > 5.0 && skrythe.m_20185_() > 1.0);
        world.tick(1);
        assertEquals(EnragedFrontBiteState.NONE.ordinal(), frontBiteState());
    }

    @Test
    void enragedFrontBiteFailsAndEndsAtTick21WhenTheTargetIsNotInTheLongBox() {
        skrythe.m_21153_(300.0F);
        // 4 ahead is outside the long box: FAIL shows at tick 22 and NONE at tick 23, damage stays
        // at the plain bite's 60, and there is no lunge along z.
        ServerPlayer target = world.player(0.0, 4.0, 1.0);
        world.tick(22);
        assertEquals(EnragedFrontBiteState.FAIL.ordinal(), frontBiteState());
        world.tick(1);
        assertEquals(EnragedFrontBiteState.NONE.ordinal(), frontBiteState());
        assertEquals(940.0F, target.m_21223_());
        assertEquals(0.0, skrythe.m_20189_(), 1.0E-9);
    }

    @Test
    void rightBiteHurtsATargetOnTheRightAndMovesTheHead() {
        // x -5, z 2 is on the right, so RIGHT_BITE is active by tick 4 and the head part is the
        // only entity part.
        ServerPlayer target = world.player(-5.0, 2.0, 1.0);
        world.tick(4);
        assertEquals(Ability.RIGHT_BITE, skrythe.getCurrentAbility());
        assertArrayEquals(new Object[] {skrythe.getHeadPart()}, skrythe.getParts());
        assertTrue(skrythe.getHeadPart().m_6087_());
        Vec3 head = skrythe.getHeadPart().m_20182_();
        world.tick(1);
        // Moved by (-2, -0.5, -1) in the Skrythe's frame: 2 to its left (+x), down and back.
        assertEquals(2.0, skrythe.getHeadPart().m_20185_() - head.f_82479_, 1.0E-6);
        assertEquals(-0.5, skrythe.getHeadPart().m_20186_() - head.f_82480_, 1.0E-6);
        assertEquals(-1.0, skrythe.getHeadPart().m_20189_() - head.f_82481_, 1.0E-6);
        world.tick(3);
        assertEquals(970.0F, target.m_21223_());

        // Damage to the head part reaches the Skrythe itself: 600 minus 50 leaves 550.
        skrythe.getHeadPart().m_6469_(skrythe.m_269291_().m_269333_(target), 50.0F);
        assertEquals(550.0F, skrythe.m_21223_());
    }

    @Test
    void leftKickHurtsATargetOnTheLeftAndEnragedChainsIntoTheStompOnlyWithinTenBlocks() {
        skrythe.m_21153_(300.0F);
        // Enraged, with the target at x 5 on the left: the kick takes 30 by tick 8, LEG_STOMP
        // follows by tick 23, and the stomp takes 25 more by tick 29.
        ServerPlayer target = world.player(5.0, 3.0, 1.0);
        world.tick(8);
        assertEquals(970.0F, target.m_21223_());
        world.tick(15);
        assertEquals(Ability.LEG_STOMP, skrythe.getCurrentAbility());
        world.tick(6);
        assertEquals(945.0F, target.m_21223_());

        TestWorld far = new TestWorld(true);
        SkrytheEntity kicker = far.skrythe(0.0, 65.0, 0.0, false);
        kicker.m_21153_(300.0F);
        // Knockback resistance 0 lets the kick throw the target past the 100 checked on m_20280_
        // by tick 23, and GROUND_ORB is picked instead of the stomp.
        ServerPlayer thrown = far.player(5.0, 3.0, 0.0);
        far.tick(23);
        assertTrue(kicker.m_20280_(thrown) > 100.0);
        assertEquals(Ability.GROUND_ORB, kicker.getCurrentAbility());
    }

    @Test
    void stompThrowsTargetsUpButNotTheSkrythe() {
        // 5 behind on z: by tick 8 the stomp takes 25 and lifts the target above 65.5, while the
        // Skrythe keeps its 600.
        ServerPlayer target = world.player(0.0, -5.0, 1.0);
        world.tick(8);
        assertEquals(975.0F, target.m_21223_());
        assertTrue(target.m_20186_() > 65.5);
        assertEquals(600.0F, skrythe.m_21223_());
        assertFalse(world.level.sentParticles.isEmpty());
    }

    @Test
    void groundOrbFliesToTheTargetAndHurtsIt() {
        // 20 ahead: GROUND_ORB is picked on tick 1, there is one orb but no damage by tick 16, and
        // by tick 30 the orb is gone after taking 20.
        ServerPlayer target = world.player(0.0, 20.0, 1.0);
        world.tick(1);
        assertEquals(Ability.GROUND_ORB, skrythe.getCurrentAbility());
        world.tick(15);
        assertEquals(1, orbs().size());
        assertEquals(1000.0F, target.m_21223_());
        world.tick(14);
        assertTrue(orbs().isEmpty());
        assertEquals(980.0F, target.m_21223_());
        assertEquals(600.0F, skrythe.m_21223_());
    }

    @Test
    void flyingSkrytheLandsOnTheFirstBlockBelowAndStopsFlying() {
        TestWorld air = new TestWorld(true);
        // Starts 1.5 above the floor top at 65. Within 40 ticks it settles at exactly 65, Flying
        // and m_20068_ turn false, and navigation becomes ground navigation.
        SkrytheEntity flyer = air.skrythe(0.0, 66.5, 0.0, true);
        assertTrue(isFlying(flyer));
        assertTrue(flyer.m_20068_());
        air.tick(40);
        assertFalse(isFlying(flyer));
        assertFalse(flyer.m_20068_());
        assertEquals(65.0, flyer.m_20186_(), 1.0E-9);
        assertInstanceOf(GroundPathNavigation.class, flyer.m_21573_());

        TestWorld voidWorld = new TestWorld(false);
        // With no floor, a flyer at y 100 still has Flying after 2 ticks and has lost it by the
        // third.
        SkrytheEntity overVoid = voidWorld.skrythe(0.0, 100.0, 0.0, true);
        voidWorld.tick(2);
        assertTrue(isFlying(overVoid));
        voidWorld.tick(1);
        assertFalse(isFlying(overVoid));
    }

    @Test
    void orientedBoxesTurnWithTheYawAndIncludeTheirEdges() {
        skrythe.m_146922_(90.0F);
        ServerPlayer target = world.player(0.0, 0.0, 1.0);
        // Facing -x, its right side is -z: the right bite box spans x -4..0 and z -7..-3.
        Vec3 rightBite = new Vec3(5.0, 0.0, 2.0);
        // z -7 is the box's far edge and counts as inside; 0.01 past it, y 68.01, or z 5 on the
        // left side all fall outside.
        target.m_6034_(-2.0, 65.0, -7.0);
        assertTrue(skrythe.isTargetInOrientedBox(target, rightBite, 4.0, 6.0, 4.0));
        target.m_6034_(-2.0, 65.0, -7.01);
        assertFalse(skrythe.isTargetInOrientedBox(target, rightBite, 4.0, 6.0, 4.0));
        target.m_6034_(-2.0, 68.01, -5.0);
        assertFalse(skrythe.isTargetInOrientedBox(target, rightBite, 4.0, 6.0, 4.0));
        target.m_6034_(-2.0, 65.0, 5.0);
        assertFalse(skrythe.isTargetInOrientedBox(target, rightBite, 4.0, 6.0, 4.0));
    }

    @Test
    void manualRotationTurnsTheShortWayByAtMostMaxTurnAndOnlyWhileManual() {
        skrythe.m_146922_(-170.0F);
        // From -170, the short way to 170 is 20 degrees downward through -180, yet while rotation
        // is not manual the tick leaves the yaw as it is.
        skrythe.setTargetRotation(170.0F, 0.0F, 15);
        skrythe.m_8119_();
        assertEquals(-170.0F, skrythe.m_146908_());

        // The test expects the target set before manual mode to have no effect here; only the
        // target set afterwards turns the yaw.
        skrythe.setRotationManual(true);
        skrythe.m_8119_();
        assertEquals(-170.0F, skrythe.m_146908_());
        skrythe.setTargetRotation(170.0F, 0.0F, 15);
        skrythe.m_8119_();
        // Capped at 15 per tick: -170 - 15 = -185, then the last 5 gives -190, the same direction
        // as 170 left unwrapped, and f_20883_ follows the yaw.
        assertEquals(-185.0F, skrythe.m_146908_());
        skrythe.m_8119_();
        assertEquals(-190.0F, skrythe.m_146908_());
        assertEquals(-190.0F, skrythe.f_20883_);
    }
}
