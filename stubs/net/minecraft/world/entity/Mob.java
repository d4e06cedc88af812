// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
  protected final GoalSelector f_21345_ = new GoalSelector();
  protected final GoalSelector f_21346_ = new GoalSelector();
  protected MoveControl f_21342_;
  protected PathNavigation f_21344_;
  private LivingEntity target;

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    this.f_21342_ = new MoveControl(this);
    this.f_21344_ = new GroundPathNavigation(this, level);
    if (!level.f_46443_) { m_8099_(); }
  }

  public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0); }
  protected void m_8099_() { }
  public PathNavigation m_21573_() { return f_21344_; }
  public MoveControl m_21566_() { return f_21342_; }
  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
  /**
   * Only the two goal selectors and m_8024_ run here; Minecraft's Mob also ticks sensing,
   * navigation and its move, look and jump controls.
   */
  @Override
  protected void m_6140_() {
    f_21346_.m_25373_();
    f_21345_.m_25373_();
    m_8024_();
  }

  protected void m_8024_() { }
  @Override
  public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
  protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
