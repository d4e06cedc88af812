/*
 * Base for large monsters whose attacks are tested against boxes turned with the yaw and whose
 * body is split into parts that follow it. toWorld turns an offset in the monster's frame into a
 * world point; dealDamageInOrientedBox, isTargetInOrientedBox and part placement all use it. On
 * each tick the monster first turns toward a set rotation if manual rotation is on, then moves
 * every part to its base position plus its offset. The server AI step applies the tamed behaviour
 * and stance set from outside. Subclasses add parts with addPart while they are being constructed.
 */
package net.quaralia.monsterexpansion.entity.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

/**
 * A monster too large for one hit box: attacks test boxes turned with its yaw, in its own frame
 * where +z is its facing, +x its right side and +y up.
 */
public abstract class AbstractLargeMonster extends Monster {

  public enum KnockbackType {
    STANDARD, UPWARD
  }

  public enum TamedBehavior {
    AGGRESSIVE, NEUTRAL, PASSIVE
  }

  public enum TamedStance {
    FOLLOWING, SITTING, WANDERING
  }

  /**
   * Kept in the order addPart was called; getParts returns them in that order.
   */
  private final List<LargeMonsterPart> parts = new ArrayList<>();
  private boolean rotationManual = false;
  /**
   * targetYaw, targetPitch and maxTurn are only read while rotationManual is true.
   */
  private float targetYaw;
  private float targetPitch;
  private int maxTurn;
  // No stagger or topple exists yet, so nothing sets these.
  private boolean wantsToStagger = false;
  private boolean wantsToTopple = false;
  private TamedBehavior tamedBehavior = TamedBehavior.AGGRESSIVE;
  private TamedStance tamedStance = TamedStance.WANDERING;

  protected AbstractLargeMonster(EntityType<? extends Monster> type, Level level) {
    super(type, level);
  }

  /**
   * Unit facing vector: yaw 0 gives (0, 0, 1) and yaw 90 gives (-1, 0, 0).
   */
  private Vec3 forward() {
    float yaw = m_146908_() * ((float) Math.PI / 180F);
    return new Vec3(-Mth.m_14031_(yaw), 0.0, Mth.m_14089_(yaw));
  }

  /**
   * Unit vector at right angles to forward: yaw 0 gives (-1, 0, 0) and yaw 90 gives (0, 0, -1).
   */
  private Vec3 right() {
    float yaw = m_146908_() * ((float) Math.PI / 180F);
    return new Vec3(-Mth.m_14089_(yaw), 0.0, -Mth.m_14031_(yaw));
  }

  /** The point at offset from origin, the offset given in the monster's own frame. */
  protected Vec3 toWorld(Vec3 origin, Vec3 offset) {
    // At yaw 0 the offset (-5, 0, 3) becomes origin plus (5, 0, 3), so a negative x offset lands
    // on the monster's left.
    return origin.m_82549_(right().m_82490_(offset.f_82479_))
        .m_82549_(forward().m_82490_(offset.f_82481_)).m_82520_(0.0, offset.f_82480_, 0.0);
  }

  /**
   * Projects the gap onto right and forward and compares each against half the size. Height uses
   * plain y, so the box is centred on centre's height; a height of 6 allows 3 above and 3 below.
   */
  private boolean isInOrientedBox(Vec3 point, Vec3 centre, double width, double height, double depth) {
    Vec3 distance = point.m_82546_(centre);
    return Math.abs(distance.m_82526_(right())) <= width / 2
        && Math.abs(distance.f_82480_) <= height / 2
        && Math.abs(distance.m_82526_(forward())) <= depth / 2;
  }

  public void dealDamageInOrientedBox(Vec3 origin, Vec3 offset, double width, double height, double depth,
      float damage, KnockbackType type, double strength) {
    Vec3 centre = toWorld(origin, offset);
    // The diagonal of the footprint is the widest a width-by-depth box can reach at any yaw, so
    // the axis-aligned search box holds every turned one; for a width of 4 and a depth of 6 this
    // is about 7.21.
    double reach = Math.sqrt(width * width + depth * depth);
    // The coarse box, grown by 1, only narrows the search; the exact turned test runs on each
    // entity's position and leaves out this monster itself.
    List<LivingEntity> targets = m_9236_().m_6443_(LivingEntity.class, AABB.m_165882_(centre, reach, height, reach).m_82400_(1.0),
        entity -> entity != this && isInOrientedBox(entity.m_20182_(), centre, width, height, depth));
    for (LivingEntity target : targets) {
      // Each entity found is hurt exactly once per call.
      target.m_6469_(m_269291_().m_269333_(this), damage);
      if (type == KnockbackType.STANDARD) {
        // The vector points from the target to the monster, and knockback pushes against it, so
        // the target is driven away from the monster.
        target.m_147240_(strength, m_20185_() - target.m_20185_(), m_20189_() - target.m_20189_());
      } else {
        // Adds strength to vertical speed and keeps horizontal speed; f_19864_ flags the change so
        // clients get the new motion.
        target.m_20256_(target.m_20184_().m_82520_(0.0, strength, 0.0));
        target.f_19864_ = true;
      }
    }
  }

  public boolean isTargetInOrientedBox(LivingEntity target, Vec3 offset, double width, double height, double depth) {
    // The box centre is taken from the monster's own position, not from a separate origin.
    return isInOrientedBox(target.m_20182_(), toWorld(m_20182_(), offset), width, height, depth);
  }

  /** While manual, the monster turns only toward the rotation last set, holding still until then. */
  public void setRotationManual(boolean manual) {
    // Takes the current rotation as the target, so the monster holds still until setTargetRotation
    // gives it a new one.
    rotationManual = manual;
    targetYaw = m_146908_();
    targetPitch = m_146909_();
  }

  /**
   * maxTurn bounds how far yaw and pitch may move toward the target on each tick.
   */
  public void setTargetRotation(float yaw, float pitch, int maxTurn) {
    this.targetYaw = yaw;
    this.targetPitch = pitch;
    this.maxTurn = maxTurn;
  }

  public float getYawFromDirection(Vec3 direction) {
    // Inverse of forward: (0, 0, 1) gives 0 and (-1, 0, 0) gives 90, wrapped into the range -180
    // to 180.
    return Mth.m_14177_((float) (Mth.m_14136_(direction.f_82481_, direction.f_82479_) * (180F / Math.PI)) - 90.0F);
  }

  public Vec3 getPredictedTargetPosition(LivingEntity target, int ticks) {
    // Linear extrapolation: a velocity of (0.2, 0, 0) over 10 ticks puts the target 2 blocks
    // further along x.
    return target.m_20182_().m_82549_(target.m_20184_().m_82490_(ticks));
  }

  public float getPredictedAngle(int ticks) {
    LivingEntity target = m_5448_();
    // With no target this returns the current yaw, so a caller turning toward it does not move.
    return target == null ? m_146908_()
        : getYawFromDirection(getPredictedTargetPosition(target, ticks).m_82546_(m_20182_()));
  }

  public Vec3 getPredictedDirection(Vec3 from, int ticks) {
    LivingEntity target = m_5448_();
    // Returns a unit vector, or the look direction from m_20154_ when there is no target.
    return target == null ? m_20154_() : getPredictedTargetPosition(target, ticks).m_82546_(from).m_82541_();
  }

  /**
   * The part is placed from its base position on every tick and is exposed through getParts.
   */
  protected LargeMonsterPart addPart(Vec3 basePosition) {
    LargeMonsterPart part = new LargeMonsterPart(this, basePosition);
    parts.add(part);
    return part;
  }

  public void addPartOffset(LargeMonsterPart part, Vec3 offset) {
    // Offsets add up across calls until resetPartOffsets zeroes them all.
    part.offset = part.offset.m_82549_(offset);
  }

  public void resetPartOffsets() {
    for (LargeMonsterPart part : parts) {
      part.offset = Vec3.f_82478_;
    }
  }

  public boolean wantsToStagger() {
    return wantsToStagger;
  }

  public boolean wantsToTopple() {
    return wantsToTopple;
  }

  public boolean isAbilityEnraged() {
    // With a maximum of 600 this turns true at 300 or below.
    return m_21223_() <= m_21233_() / 2;
  }

  public TamedBehavior getTamedBehavior() {
    return tamedBehavior;
  }

  public void setTamedBehavior(TamedBehavior tamedBehavior) {
    this.tamedBehavior = tamedBehavior;
  }

  public void setTamedStance(TamedStance tamedStance) {
    this.tamedStance = tamedStance;
  }

  @Override
  public boolean isMultipartEntity() {
    return true;
  }

  @Override
  public PartEntity<?>[] getParts() {
    // Builds a new array on each call, so callers get a snapshot of the list.
    return parts.toArray(new PartEntity<?>[0]);
  }

  @Override
  public void m_8119_() {
    super.m_8119_();
    if (rotationManual) {
      // Each tick moves yaw and pitch toward the targets by a step no larger than maxTurn.
      m_146922_(Mth.m_14148_(m_146908_(), targetYaw, maxTurn));
      m_146926_(Mth.m_14148_(m_146909_(), targetPitch, maxTurn));
      // Body and head rotation are set equal to the yaw so they turn together with it.
      f_20883_ = m_146908_();
      f_20885_ = m_146908_();
    }
    // Runs after the turn, so parts use this tick's yaw and position.
    for (LargeMonsterPart part : parts) {
      Vec3 pos = toWorld(m_20182_(), part.basePosition.m_82549_(part.offset));
      part.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }
  }

  /** Applies the behaviour and stance set from the command screen. */
  @Override
  protected void m_8024_() {
    // Clears the target on every step, so a PASSIVE monster never keeps one for long.
    if (tamedBehavior == TamedBehavior.PASSIVE) {
      m_6710_(null);
    }
    if (tamedStance == TamedStance.SITTING) {
      // SITTING stops navigation on every step, which cancels any path another goal set.
      m_21573_().m_26573_();
    } else if (tamedStance == TamedStance.FOLLOWING) {
      // A distance of -1 means any range. 64 is a squared distance, so following starts when the
      // player is more than 8 blocks away.
      Player player = m_9236_().m_45930_(this, -1.0);
      if (player != null && m_20280_(player) > 64.0) {
        m_21573_().m_5624_(player, 1.0);
      }
    }
  }

  /** A piece of the body, kept at its base position plus offset; hurting it hurts the monster. */
  public static class LargeMonsterPart extends PartEntity<AbstractLargeMonster> {
    private final Vec3 basePosition;
    /**
     * Given in the monster's frame like basePosition, and zero until addPartOffset changes it.
     */
    private Vec3 offset = Vec3.f_82478_;

    public LargeMonsterPart(AbstractLargeMonster parent, Vec3 basePosition) {
      super(parent);
      this.basePosition = basePosition;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
      // Passes the same source and amount to the parent, so all parts share one health pool.
      return getParent().m_6469_(source, amount);
    }

    @Override
    public boolean m_6087_() {
      // Makes the part hittable, which is what lets damage reach the parent through it.
      return true;
    }

    /**
     * The part has no data of its own to sync or save.
     */
    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
  }
}
