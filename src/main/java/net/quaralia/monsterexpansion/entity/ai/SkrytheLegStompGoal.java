/*
 * Performs a single ground stomp while the current ability is LEG_STOMP, which the enraged left
 * kick can set. On call 7 it spawns the smashed-ground and ground effects and deals one damage box
 * with UPWARD knockback. After call 15, isExecuting clears and m_8041_ resets the ability unless a
 * stagger or topple is pending.
 */
package net.quaralia.monsterexpansion.entity.ai;

import java.util.EnumSet;

import net.quaralia.monsterexpansion.entity.custom.AbstractLargeMonster;
import net.quaralia.monsterexpansion.entity.custom.SkrytheEntity;
import net.quaralia.monsterexpansion.sounds.ModSounds;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SkrytheLegStompGoal extends Goal {
  
  private SkrytheEntity skrythe;
  private int tickCount = 0;
  private final AbstractLargeMonster.KnockbackType KNOCKBACK_TYPE = AbstractLargeMonster.KnockbackType.UPWARD;
  private final int STRENGTH = 1;
  private boolean isExecuting = false;
  private final int DAMAGE = 25;

  public SkrytheLegStompGoal (SkrytheEntity skrythe) {
    this.skrythe = skrythe;
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
  }

  @Override
  public boolean m_8036_() {
    return skrythe.m_5448_() != null && skrythe.getCurrentAbility() == SkrytheEntity.Ability.LEG_STOMP;
  }

  @Override
  public boolean m_8045_() {
    return isExecuting && skrythe.getCurrentAbility() == SkrytheEntity.Ability.LEG_STOMP;
  }

  @Override
  public void m_8056_() {
    tickCount = 0;
    isExecuting = true;

    skrythe.m_21573_().m_26573_();

    skrythe.m_9236_().m_6263_(null, skrythe.m_20185_(), skrythe.m_20186_(), skrythe.m_20189_(), 
      ModSounds.SKRYTHE_LEG_STOMP.get(), skrythe.m_5720_(), 1.0f, 1.0f);
  }

  @Override
  public void m_8041_() {
    isExecuting = false;
    if (!skrythe.wantsToStagger() && !skrythe.wantsToTopple()) {
      skrythe.setCurrentAbility(SkrytheEntity.Ability.NONE);
    }
  }

  @Override
  public void m_8037_() {
    tickCount++;

    if (tickCount == 7) {
      skrythe.spawnSmashedGroundEffect(new Vec3(1.0, 0.0, 0.0), 2.0f, 240);

      // The 15 by 6 by 15 box at offset (1, 0, 0) reaches far beyond the kick's 4 by 6 by 6. The
      // effects and the damage all use the same offset, so visuals and hit area line up.
      skrythe.dealDamageInOrientedBox(skrythe.m_20182_(), 
        new Vec3(1.0, 0.0, 0.0), 15.0, 6.0, 15.0, DAMAGE, KNOCKBACK_TYPE, STRENGTH); 

      skrythe.spawnGroundEffects(new Vec3(1.0, 0.0, 0.0), 3.0f, 30, 20, 1);
    }
    
    // Ends on call 16, nine calls after the hit.
    if (tickCount > 15) {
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
