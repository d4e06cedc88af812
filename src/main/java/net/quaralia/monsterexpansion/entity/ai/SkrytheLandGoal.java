/*
 * Brings the Skrythe down when its ability is LAND. m_8056_ picks the first block below whose
 * state fails m_60795_() and sets the land state to DESCEND. Each m_8037_ call steers toward that
 * spot until m_20096_() holds, then counts grounded calls in LAND state. After 21 grounded calls,
 * or at once if no spot was found, isExecuting clears and m_8041_ resets the land state and
 * ability and calls disableFly.
 */
package net.quaralia.monsterexpansion.entity.ai;

import java.util.EnumSet;

import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.state.BlockState;

public class SkrytheLandGoal extends Goal {
  
  private SkrytheEntity skrythe;
  private int tickCount;
  private BlockPos landingSpot;
  private boolean isExecuting = false;

  public SkrytheLandGoal (SkrytheEntity skrythe) {
    this.skrythe = skrythe;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
  }

  @Override
  public boolean m_8036_() {
    return skrythe.getCurrentAbility() == SkrytheEntity.Ability.LAND;
  }

  @Override
  public boolean m_8045_() {
    return isExecuting && skrythe.getCurrentAbility() == SkrytheEntity.Ability.LAND;
  }

  @Override
  public void m_8056_() {
    tickCount = 0;
    isExecuting = true;
    landingSpot = findLandingSpot();
    skrythe.m_21573_().m_26573_();
    skrythe.setLandState(SkrytheEntity.LandState.DESCEND.ordinal());
  }

  @Override
  public void m_8041_(){
    isExecuting = false;
    landingSpot = null;
    skrythe.m_21573_().m_26573_();
    if (!skrythe.wantsToTopple() && !skrythe.wantsToStagger()) {
      skrythe.setCurrentAbility(SkrytheEntity.Ability.NONE);
    }
    skrythe.setLandState(SkrytheEntity.LandState.NONE.ordinal());
    skrythe.disableFly();
  }

  @Override
  public void m_8037_() {
    if (landingSpot == null) {
      isExecuting = false;
      return;
    }

    // tickCount advances only on calls where m_20096_() is true, so time spent descending does not
    // count toward the 21-call finish.
    if (skrythe.m_20096_()) {
      tickCount++;
      skrythe.setLandState(SkrytheEntity.LandState.LAND.ordinal());

      if (tickCount > 20) {
        isExecuting = false;
      }
    } else {
      // Targets the centre of the landing block's column by adding 0.5 to x and z.
      skrythe.m_21566_()
        .m_6849_(landingSpot.m_123341_() + 0.5, 
          landingSpot.m_123342_(), landingSpot.m_123343_() + 0.5, 1.2);

      // Once less than 3 above the spot's y, m_20242_(false) is called; higher up it is not
      // touched.
      if (skrythe.m_20186_() - landingSpot.m_123342_() < 3) {
        skrythe.m_20242_(false);
      }
    }
  }

  private BlockPos findLandingSpot() {
    BlockPos.MutableBlockPos mutablePos = skrythe.m_20097_().m_122032_();

    // Steps down one block at a time from the entity's own y and stops above m_141937_(). It
    // returns null if every block checked passes m_60795_().
    for (int i = 0; skrythe.m_20186_() - i > skrythe.m_9236_().m_141937_(); i++) {
      mutablePos.m_122169_(skrythe.m_20185_(), skrythe.m_20186_() - i, skrythe.m_20189_());
      BlockState state = skrythe.m_9236_().m_8055_(mutablePos);

      if (!state.m_60795_()) {
        return mutablePos.m_7949_();
      }
    }

    return null;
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
