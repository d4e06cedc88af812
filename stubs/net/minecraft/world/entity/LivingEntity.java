// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
  private final AttributeMap attributes;
  private float health;
  private LivingEntity lastHurtByMob;
  private int lastHurtByMobTimestamp;
  public float f_20883_;
  public float f_20885_;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
    if (supplier == null) { throw new IllegalStateException("No attributes registered for " + type); }
    this.attributes = new AttributeMap(supplier);
    this.health = m_21233_();
  }

  public static AttributeSupplier.Builder m_21183_() {
    return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
        .m_22266_(Attributes.f_22279_);
  }

  @Override
  protected void m_8097_() { }
  /**
   * Saving and loading do nothing in this stub, unlike Minecraft's LivingEntity, which writes and
   * reads health and attributes.
   */
  @Override
  public void m_7380_(CompoundTag tag) { }
  @Override
  public void m_7378_(CompoundTag tag) { }
  public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
  public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
  public float m_21223_() { return health; }
  public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
  public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
  @Override
  public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }
  public LivingEntity m_21188_() { return lastHurtByMob; }
  public int m_21213_() { return lastHurtByMobTimestamp; }
  /**
   * Damage is taken in full here, with no armor, invulnerability time or death handling as in
   * Minecraft's hurt.
   */
  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    if (!m_6084_()) { return false; }
    if (source.m_7639_() instanceof LivingEntity attacker) {
      lastHurtByMob = attacker;
      lastHurtByMobTimestamp = f_19797_;
    }
    m_21153_(health - amount);
    return true;
  }

  /** Pushes the entity away from the direction (x, z), less its knockback resistance. */
  public void m_147240_(double strength, double x, double z) {
    strength *= 1.0 - m_21133_(Attributes.f_22278_);
    if (strength > 0.0) { m_20256_(m_20184_().m_82546_(new Vec3(x, 0.0, z).m_82541_().m_82490_(strength))); }
  }

  @Override
  public void m_8119_() {
    super.m_8119_();
    m_8107_();
  }

  /**
   * Falling is checked only against the block column under the entity, and sideways motion ignores
   * blocks, unlike Minecraft's full collision.
   */
  public void m_8107_() {
    if (!m_9236_().f_46443_) { m_6140_(); }
    Vec3 motion = m_20184_();
    if (!m_20068_()) { motion = motion.m_82520_(0.0, -0.08, 0.0); }
    double newY = m_20186_() + motion.f_82480_;
    boolean landed = false;
    if (motion.f_82480_ < 0.0) {
      // The first solid block whose top lies between the old and the new feet stops the fall.
      for (int blockY = (int) Math.floor(m_20186_()) - 1; blockY >= Math.ceil(newY) - 1 && !landed; blockY--) {
        if (!m_9236_().m_8055_(BlockPos.m_274561_(m_20185_(), blockY, m_20189_())).m_60795_()) {
          newY = blockY + 1;
          landed = true;
        }
      }
    }
    m_6034_(m_20185_() + motion.f_82479_, newY, m_20189_() + motion.f_82481_);
    m_6853_(landed);
    double friction = landed ? 0.6 : 0.91;
    m_20256_(new Vec3(motion.f_82479_ * friction, landed ? 0.0 : motion.f_82480_ * 0.98, motion.f_82481_ * friction));
  }

  protected void m_6140_() { }
}
