/*
 * Plays one left kick while the current ability is LEFT_KICK. m_8056_ records the enraged flag and
 * plays the sound. m_8037_ deals one damage box on call 7 and ends on call 21. m_8041_ resets the
 * ability, or, after an enraged kick with a nearby target, sets LEG_STOMP so the stomp goal's
 * condition is met.
 */
package net.quaralia.monsterexpansion.entity.ai;

import java.util.EnumSet;

import net.quaralia.monsterexpansion.entity.custom.AbstractLargeMonster;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SkrytheLeftKickGoal extends Goal {
  
  private final SkrytheEntity skrythe;
  private int tickCount = 0;
  private final AbstractLargeMonster.KnockbackType KNOCKBACK_TYPE = AbstractLargeMonster.KnockbackType.STANDARD;
  private final int STRENGTH = 4;
  /**
   * Captured at start, so the chain decision in m_8041_ uses the state the kick began with.
   */
  private boolean isAbilityEnraged = false;
  private boolean isExecuting = false;
  private static final float DAMAGE = 30.0f;

  public SkrytheLeftKickGoal (SkrytheEntity skrythe) {
    this.skrythe = skrythe;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
  }

  @Override
  public boolean m_8036_() {
    return skrythe.m_5448_() != null && skrythe.getCurrentAbility() == SkrytheEntity.Ability.LEFT_KICK;
  }

  @Override
  public boolean m_8045_() {
    return isExecuting && skrythe.getCurrentAbility() == SkrytheEntity.Ability.LEFT_KICK;
  }

  @Override
  public void m_8056_() {
    tickCount = 0;
    isExecuting = true;

    skrythe.m_21573_().m_26573_();
    
    isAbilityEnraged = skrythe.isAbilityEnraged();

    skrythe.m_9236_().m_6263_(null, skrythe.m_20185_(), skrythe.m_20186_(), skrythe.m_20189_(), 
      ModSounds.SKRYTHE_LEFT_KICK.get(), skrythe.m_5720_(), 1.0f, 1.0f);
  }

  @Override
  public void m_8041_() {
    isExecuting = false;

    if (!skrythe.wantsToStagger() && !skrythe.wantsToTopple()) {
      skrythe.setCurrentAbility(SkrytheEntity.Ability.NONE);
    }

    // enraged kicks chain into a stomp when the target is within 10 blocks
    if (isAbilityEnraged && skrythe.m_5448_() != null && skrythe.m_20280_(skrythe.m_5448_()) < 100) {
      // Comes after the NONE reset, so LEG_STOMP wins when both branches apply.
      skrythe.setCurrentAbility(SkrytheEntity.Ability.LEG_STOMP);
    }
    
  }

  @Override
  public void m_8037_() {
    tickCount++;
    //stagger window
    if (tickCount == 6) {
      
    }

    //hit window
    if (tickCount == 7) {
      // The box offset (-5, 0, 3) is on the opposite x side from the right bite's (5, 0, 2). The
      // box is 4 by 6 by 6, and STRENGTH 4 gives stronger knockback than the bites' 1.
      skrythe.dealDamageInOrientedBox(skrythe.m_20182_(), 
        new Vec3(-5.0, 0.0, 3.0), 4.0, 6.0, 6.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH);
    }

    if (tickCount > 20) {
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
