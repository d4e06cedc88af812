/*
 * Runs the front bite as a script keyed to a tick counter while the entity's current ability is
 * FRONT_BITE. m_8056_ resets the counter, plays the bite sound and turns on manual rotation. Each
 * m_8037_ call advances the counter, deals damage on fixed ticks and finally clears isExecuting,
 * which makes m_8045_ return false. m_8041_ then releases rotation and part offsets and hands the
 * ability back. An enraged start adds a phase machine: after the second bite it either lunges into
 * a third bite or winds down early.
 */
package net.quaralia.monsterexpansion.entity.ai;

import java.util.EnumSet;

import net.quaralia.monsterexpansion.entity.custom.AbstractLargeMonster;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SkrytheFrontBiteGoal extends Goal {
  private final SkrytheEntity skrythe;
  private int tickCount = 0;
  /**
   * Set only on an enraged start and nulled in m_8041_. The switch in m_8037_ runs only on the
   * enraged path, so a normal start never switches on null.
   */
  private EnragedPhase currentPhase;
  private final AbstractLargeMonster.KnockbackType KNOCKBACK_TYPE = AbstractLargeMonster.KnockbackType.STANDARD;
  private final int STRENGTH = 1;
  private boolean isAbilityEnraged;
  private boolean isExecuting = false;
  /**
   * Horizontal unit vector for the enraged lunge, fixed at start. On a normal start it stays
   * f_82478_ and is not read.
   */
  private Vec3 direction;
  private final int DAMAGE = 30;

  private enum EnragedPhase {
    BASE, SUCCESS, FAIL
  }

  public SkrytheFrontBiteGoal(SkrytheEntity skrythe) {
    this.skrythe = skrythe;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
  }

  @Override
  public boolean m_8036_() {
    return skrythe.m_5448_() != null && skrythe.getCurrentAbility() == SkrytheEntity.Ability.FRONT_BITE;
  }

  @Override
  public boolean m_8045_() {
    return isExecuting && skrythe.getCurrentAbility() == SkrytheEntity.Ability.FRONT_BITE;
  }

  @Override
  public void m_8056_() {
    tickCount = 0;
    isExecuting = true;
    // Read once so that m_8037_ and m_8041_ take the same branch for the whole attack.
    isAbilityEnraged = skrythe.isAbilityEnraged();
    direction = Vec3.f_82478_;

    skrythe.m_9236_().m_6263_(null, skrythe.m_20185_(), skrythe.m_20186_(), skrythe.m_20189_(), 
      ModSounds.SKRYTHE_FRONT_BITE.get(), skrythe.m_5720_(), 1.0f, 1.0f);

    if (isAbilityEnraged) {
      currentPhase = EnragedPhase.BASE;
      skrythe.setEnragedFrontBiteState(SkrytheEntity.EnragedFrontBiteState.BASE.ordinal());

      LivingEntity target = skrythe.m_5448_();
      if (target != null) {
        // Aims at the target's predicted position (lookahead 10), then zeroes the y part and
        // normalises, so the lunge stays level.
        Vec3 predictedPos = skrythe.getPredictedTargetPosition(target, 10);
        Vec3 directionVec = predictedPos.m_82546_(skrythe.m_20182_());
        direction = new Vec3(directionVec.m_7096_(), 0.0, directionVec.m_7094_()).m_82541_();
      } else {
        Vec3 lookAngle = skrythe.m_20154_();
        direction = new Vec3(lookAngle.m_7096_(), 0.0, lookAngle.m_7094_()).m_82541_();
      }
    }

    skrythe.m_21573_().m_26573_();
    skrythe.setRotationManual(true);
    skrythe.resetPartOffsets();
  }

  @Override
  public void m_8041_(){
    isExecuting = false;
    currentPhase = null;
    // While a stagger or topple is pending, the ability is left alone instead of being overwritten
    // with NONE.
    if (!skrythe.wantsToStagger() && !skrythe.wantsToTopple()) {
      skrythe.setCurrentAbility(SkrytheEntity.Ability.NONE);
    }
    if (isAbilityEnraged) {
      skrythe.setEnragedFrontBiteState(SkrytheEntity.EnragedFrontBiteState.NONE.ordinal());
    }
    skrythe.setRotationManual(false);
    skrythe.resetPartOffsets();
  }

  @Override
  public void m_8037_() {
    tickCount++;
    if (!isAbilityEnraged) {
      
      // Normal bites hit on calls 6 and 15 with the same 6 by 6 by 8 box at offset (0, 0, 4). The
      // counter is raised before these checks, so the first call sees 1.
      if (tickCount == 6) {
        skrythe.dealDamageInOrientedBox(
            skrythe.m_20182_(), new Vec3(0.0, 0.0, 4.0), 6.0, 6.0, 8.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);
      }
      if (tickCount == 15) {
        skrythe.dealDamageInOrientedBox(
            skrythe.m_20182_(), new Vec3(0.0, 0.0, 4.0), 6.0, 6.0, 8.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);
      }

      // The first count above 23 is 24, so a normal bite lasts 24 calls.
      if (tickCount > 23) {
        isExecuting = false;
      }
    } else {
      switch (currentPhase) {
        case BASE:
          if (tickCount == 6) {
            skrythe.dealDamageInOrientedBox(
                skrythe.m_20182_(), new Vec3(0.0, 0.0, 4.0), 6.0, 6.0, 8.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);
          }
          if (tickCount == 15) {
            skrythe.dealDamageInOrientedBox(
                skrythe.m_20182_(), new Vec3(0.0, 0.0, 4.0), 6.0, 6.0, 8.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);
          }
          if (tickCount == 16) {
            // One call after the second bite, the target is tested against a larger box (offset
            // (0, 0, 15), 8 by 6 by 15). Inside goes to SUCCESS; outside or no target goes to
            // FAIL.
            if (skrythe.m_5448_() != null && skrythe.isTargetInOrientedBox(
                                                  skrythe.m_5448_(), new Vec3(0.0, 0.0, 15.0), 8.0, 6.0, 15.0)) {
              skrythe.setEnragedFrontBiteState(SkrytheEntity.EnragedFrontBiteState.SUCCESS.ordinal());
              currentPhase = EnragedPhase.SUCCESS;
            } else {
              skrythe.setEnragedFrontBiteState(SkrytheEntity.EnragedFrontBiteState.FAIL.ordinal());
              currentPhase = EnragedPhase.FAIL;
            }
          }
          if (tickCount > 17 && currentPhase == EnragedPhase.BASE) {
            isExecuting = false;
          }
          break;
        case SUCCESS:
          if (tickCount == 17) {
            skrythe.setTargetRotation(skrythe.getYawFromDirection(direction), 0.0f, 20);
          }
          // Calls 19 to 26, eight in all, each pass the start direction scaled by 0.7 to m_20256_.
          // The third bite on call 25 lands during that push, with its box offset 6 instead of 4.
          if (tickCount > 18 && tickCount < 27) {
            skrythe.m_20256_(direction.m_82490_(0.7));
          }
          if (tickCount == 20) {
            skrythe.m_9236_().m_6263_(null, skrythe.m_20185_(), skrythe.m_20186_(), skrythe.m_20189_(), 
              ModSounds.SKRYTHE_RIGHT_BITE.get(), skrythe.m_5720_(), 1.0f, 1.0f);
          }
          if (tickCount == 25) {
            skrythe.dealDamageInOrientedBox(
                skrythe.m_20182_(), new Vec3(0.0, 0.0, 6.0), 6.0, 6.0, 8.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);
          }
          if (tickCount > 33) {
            isExecuting = false;
          }
          break;
        case FAIL:
          // A failed range check ends on call 21, thirteen calls sooner than SUCCESS, which ends
          // on call 34.
          if (tickCount > 20) {
            isExecuting = false;
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public boolean m_6767_() {
    if (skrythe.wantsToStagger() || skrythe.wantsToTopple()) {
      return true;
    } else {
      return false;
    }
  }
}
