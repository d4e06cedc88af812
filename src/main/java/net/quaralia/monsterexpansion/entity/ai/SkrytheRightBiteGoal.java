/*
 * Plays one right bite while the current ability is RIGHT_BITE, moving the head part through
 * scripted offsets around a single hit. m_8056_ and m_8041_ both reset part offsets, so no offset
 * from an earlier or interrupted bite carries over. m_8037_ adds offsets on calls 4, 7 and 10,
 * hits on call 7, clears offsets on call 12 and ends on call 18.
 */
package net.quaralia.monsterexpansion.entity.ai;

import java.util.EnumSet;

import net.quaralia.monsterexpansion.entity.custom.AbstractLargeMonster;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SkrytheRightBiteGoal extends Goal {
  
  private final SkrytheEntity skrythe;
  private int tickCount = 0;
  private final AbstractLargeMonster.KnockbackType KNOCKBACK_TYPE = AbstractLargeMonster.KnockbackType.STANDARD;
  private final int STRENGTH = 1;
  private boolean isExecuting = false;
  private static final float DAMAGE = 30.0f;

  public SkrytheRightBiteGoal (SkrytheEntity skrythe) {
    this.skrythe = skrythe;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
  }

  @Override
  public boolean m_8036_() {
    return skrythe.m_5448_() != null && skrythe.getCurrentAbility() == SkrytheEntity.Ability.RIGHT_BITE;
  }

  @Override
  public boolean m_8045_() {
    return isExecuting && skrythe.getCurrentAbility() == SkrytheEntity.Ability.RIGHT_BITE;
  }

  @Override
  public void m_8056_() {
    tickCount = 0;
    isExecuting = true;
    skrythe.m_21573_().m_26573_();
    skrythe.resetPartOffsets();

    skrythe.m_9236_().m_6263_(null, skrythe.m_20185_(), skrythe.m_20186_(), skrythe.m_20189_(), 
      ModSounds.SKRYTHE_RIGHT_BITE.get(), skrythe.m_5720_(), 1.0f, 1.0f);
  }

  @Override
  public void m_8041_() {
    isExecuting = false;
    if (!skrythe.wantsToStagger() && !skrythe.wantsToTopple()) {
      skrythe.setCurrentAbility(SkrytheEntity.Ability.NONE);
    }
    skrythe.resetPartOffsets();
  }

  @Override
  public void m_8037_() {
    tickCount++;
    
    if (tickCount == 4) {
      skrythe.addPartOffset(skrythe.getHeadPart(), new Vec3(-2.0, -0.5, -1.0));
    }

    if (tickCount == 7) {
      // The hit and the second head offset happen on the same call. The box sits at (5, 0, 2), the
      // opposite x side from the left kick.
      skrythe.dealDamageInOrientedBox(
        skrythe.m_20182_(), new Vec3(5.0, 0.0, 2.0), 4.0, 6.0, 4.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);

      skrythe.addPartOffset(skrythe.getHeadPart(), new Vec3(-1.0, -0.1, -1.0));
    }

    if (tickCount == 10) {
      skrythe.addPartOffset(skrythe.getHeadPart(), new Vec3(1.0, 0.6, 1.0));
    }

    if (tickCount == 12) {
      // Clears the head offsets six calls before the goal ends, so the closing calls run with no
      // offsets applied.
      skrythe.resetPartOffsets();
    }
    
    // The first count above 17 is 18, so the bite lasts 18 calls.
    if (tickCount > 17) {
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
