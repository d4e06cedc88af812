/*
 * Moves the orb by its stored motion on every tick. Then, on the server only, it hurts the first
 * living entity its box touches, other than its owner, and removes itself; or it removes itself
 * once it sits in a block that is not air. SkrytheEntity.fireDistortionOrb sets the owner,
 * position and motion.
 */
package net.quaralia.monsterexpansion.entity.custom;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** The Skrythe's orb: flies straight by its motion and bursts on the first living thing or block. */
public class DistortionOrbEntity extends Projectile {
  /**
   * Each orb hits at most one entity, for exactly this amount.
   */
  private static final float DAMAGE = 20.0f;

  public DistortionOrbEntity(EntityType<? extends DistortionOrbEntity> type, Level level) {
    super(type, level);
  }

  @Override
  protected void m_8097_() {
  }

  @Override
  public void m_8119_() {
    super.m_8119_();
    // Motion is added here directly, so the value given to m_20256_ is the distance moved per
    // tick.
    Vec3 next = m_20182_().m_82549_(m_20184_());
    m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
    // The client copy still moves each tick, but only the server hurts entities or removes the
    // orb.
    if (m_9236_().f_46443_) {
      return;
    }
    Entity owner = m_19749_();
    // If there is no owner, the filter excludes nothing and any living entity in the box counts.
    List<LivingEntity> hit = m_9236_().m_6443_(LivingEntity.class, m_20191_(), entity -> entity != owner);
    if (!hit.isEmpty()) {
      // Only the first entity in the list is hurt, even when several overlap the orb.
      hit.get(0).m_6469_(m_269291_().m_269299_(this, owner instanceof LivingEntity living ? living : null), DAMAGE);
      m_146870_();
    } else if (!m_9236_().m_8055_(m_20183_()).m_60795_()) {
      m_146870_();
    }
  }
}
