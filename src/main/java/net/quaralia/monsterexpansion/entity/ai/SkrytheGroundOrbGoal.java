/*
 * Fires a distortion orb after a 15-call wind-up while the current ability is GROUND_ORB. Each
 * m_8037_ call raises the head part during the wind-up and, while m_5448_() is non-null, turns
 * toward a predicted angle. On call 15 the offsets are cleared and the orb is launched. On call 20
 * isExecuting clears, so m_8045_ returns false and m_8041_ resets the ability, offsets and
 * rotation mode.
 */
package net.quaralia.monsterexpansion.entity.ai;

import java.util.EnumSet;

import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SkrytheGroundOrbGoal extends Goal {
  
  private SkrytheEntity skrythe;
  private int tickCount = 0;
  private boolean isExecuting = false;

  public SkrytheGroundOrbGoal (SkrytheEntity skrythe) {
    this.skrythe = skrythe;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
  }

  @Override
  public boolean m_8036_() {
    return skrythe.m_5448_() != null && skrythe.getCurrentAbility() == SkrytheEntity.Ability.GROUND_ORB;
  }

  @Override
  public boolean m_8045_() {
    return isExecuting && skrythe.getCurrentAbility() == SkrytheEntity.Ability.GROUND_ORB;
  }

  @Override
  public void m_8056_() {
    tickCount = 0;
    isExecuting = true;
    skrythe.resetPartOffsets();
    skrythe.setRotationManual(true);

    skrythe.m_9236_().m_6263_(null, skrythe.m_20185_(), skrythe.m_20186_(), skrythe.m_20189_(), 
      ModSounds.SKRYTHE_AIR_ORB.get(), skrythe.m_5720_(), 3.0f, 1.0f);

    skrythe.m_21573_().m_26573_();
  }

  @Override
  public void m_8041_(){
    isExecuting = false;
    if (!skrythe.wantsToTopple() && !skrythe.wantsToStagger()) {
      skrythe.setCurrentAbility(SkrytheEntity.Ability.NONE);
    }
    skrythe.resetPartOffsets();
    skrythe.setRotationManual(false);
  }

  @Override
  public void m_8037_() {
    tickCount++;

    if (tickCount >= 1 && tickCount <= 15) {
      // The same offset is added on each of calls 1 to 15, and resetPartOffsets on call 15 clears
      // it before the shot.
      skrythe.addPartOffset(skrythe.getHeadPart(), new Vec3(0.0, 0.3, -0.1));
    }

    if (skrythe.m_5448_() != null) {
      float targetYaw = skrythe.getPredictedAngle(20);
      skrythe.setTargetRotation(targetYaw, 0.0f, 20);
    }

    if (tickCount == 15) {
      skrythe.resetPartOffsets();
      // The orb starts 5 units along m_20154_ from m_146892_. Its movement is the predicted
      // direction from there, scaled by 1.2. The rotation set here replaces the tracking rotation
      // from earlier in the same call.
      Vec3 spawnPos = skrythe.m_146892_().m_82549_(skrythe.m_20154_().m_82490_(5.0));
      Vec3 direction = skrythe.getPredictedDirection(spawnPos, 5);
      Vec3 movementVector = direction.m_82490_(1.2);
      float targetYaw = skrythe.getYawFromDirection(direction);
      skrythe.setTargetRotation(targetYaw, 0.0f, 20);
      skrythe.fireDistortionOrb(spawnPos, movementVector);
    }

    if (tickCount == 20) {
      isExecuting = false;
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
