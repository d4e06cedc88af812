/*
 * Defines the Skrythe, a large monster with a head part and one current ability at a time. The
 * server AI step chooses that ability, and the goals registered in m_8099_ are each given this
 * entity. The synched state fields and the flying flag are written through setters; setFlying
 * changes gravity, movement control and navigation together. Interacting with the Skrythe opens a
 * menu built around this entity.
 */
package net.quaralia.monsterexpansion.entity.custom;

import net.quaralia.monsterexpansion.entity.ModEntities;
import net.quaralia.monsterexpansion.entity.ai.SkrytheFrontBiteGoal;
import net.quaralia.monsterexpansion.entity.ai.SkrytheGroundOrbGoal;
import net.quaralia.monsterexpansion.entity.ai.SkrytheLandGoal;
import net.quaralia.monsterexpansion.entity.ai.SkrytheLeftKickGoal;
import net.quaralia.monsterexpansion.entity.ai.SkrytheLegStompGoal;
import net.quaralia.monsterexpansion.entity.ai.SkrytheRightBiteGoal;
import net.quaralia.monsterexpansion.screen.SkrytheMenu;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class SkrytheEntity extends AbstractLargeMonster {

  public enum Ability {
    NONE, FRONT_BITE, RIGHT_BITE, LEFT_KICK, LEG_STOMP, GROUND_ORB, LAND
  }

  public enum EnragedFrontBiteState {
    NONE, BASE, SUCCESS, FAIL
  }

  public enum LandState {
    NONE, DESCEND, LAND
  }

  // Ordinals of the states above, synched for the client's animations.
  public static final EntityDataAccessor<Integer> ENRAGED_FRONT_BITE_STATE =
      SynchedEntityData.m_135353_(SkrytheEntity.class, EntityDataSerializers.f_135028_);
  public static final EntityDataAccessor<Integer> LAND_STATE =
      SynchedEntityData.m_135353_(SkrytheEntity.class, EntityDataSerializers.f_135028_);
  private static final EntityDataAccessor<Boolean> FLYING =
      SynchedEntityData.m_135353_(SkrytheEntity.class, EntityDataSerializers.f_135035_);

  /**
   * The head sits 3 up and 4 ahead in the monster's frame and is moved there on every tick.
   */
  private final LargeMonsterPart head = addPart(new Vec3(0.0, 3.0, 4.0));
  /**
   * Not saved, so a reloaded Skrythe starts at NONE. Once set, an ability stays until
   * setCurrentAbility puts NONE back.
   */
  private Ability currentAbility = Ability.NONE;

  public SkrytheEntity(EntityType<? extends Monster> type, Level level) {
    super(type, level);
  }

  @Override
  protected void m_8099_() {
    // Lower numbers win: the priority-1 goal can take over from the priority-2 attack goals, and
    // strolling at 3 runs only when the others leave room.
    this.f_21345_.m_25352_(1, new SkrytheLandGoal(this));
    this.f_21345_.m_25352_(2, new SkrytheFrontBiteGoal(this));
    this.f_21345_.m_25352_(2, new SkrytheRightBiteGoal(this));
    this.f_21345_.m_25352_(2, new SkrytheLeftKickGoal(this));
    this.f_21345_.m_25352_(2, new SkrytheLegStompGoal(this));
    this.f_21345_.m_25352_(2, new SkrytheGroundOrbGoal(this));
    this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0));

    this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    // The predicate ignores the candidate and checks only behaviour, so only AGGRESSIVE picks
    // players on its own. A hit still sets a target through HurtByTargetGoal, though in PASSIVE
    // the AI step clears it.
    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true,
        target -> getTamedBehavior() == TamedBehavior.AGGRESSIVE));
  }

  @Override
  protected void m_8097_() {
    super.m_8097_();
    // The states are stored as ordinals, so callers of the int setters pass ordinal().
    this.f_19804_.m_135372_(ENRAGED_FRONT_BITE_STATE, EnragedFrontBiteState.NONE.ordinal());
    this.f_19804_.m_135372_(LAND_STATE, LandState.NONE.ordinal());
    this.f_19804_.m_135372_(FLYING, false);
  }

  @Override
  public void m_7380_(CompoundTag tag) {
    super.m_7380_(tag);
    // Only the flying flag is saved; the current ability and the tamed settings are not written
    // here.
    tag.m_128379_("Flying", isFlying());
  }

  @Override
  public void m_7378_(CompoundTag tag) {
    super.m_7378_(tag);
    // Goes through setFlying so that gravity, movement control and navigation match the loaded
    // flag.
    setFlying(tag.m_128471_("Flying"));
  }

  /**
   * Picks the next ability once the last has ended: LAND while flying, else the first attack whose
   * hit box (as its goal deals it) holds the target, else the orb.
   */
  @Override
  protected void m_8024_() {
    // The super call runs first, so a PASSIVE target is cleared and the stance is applied before
    // any pick.
    super.m_8024_();
    // No new pick while an ability is running, and none at all in PASSIVE.
    if (currentAbility != Ability.NONE || getTamedBehavior() == TamedBehavior.PASSIVE) {
      return;
    }
    LivingEntity target = m_5448_();
    // Flying always leads to LAND, whether or not there is a target.
    if (isFlying()) {
      currentAbility = Ability.LAND;
    } else if (target != null) {
      // The boxes are tested in order and the first match wins. At yaw 0, a target 3 blocks
      // straight ahead misses both side boxes, since it is 5 off their centres across, and falls
      // in the front box, which gives FRONT_BITE. At 10 ahead it also misses the stomp box (10 is
      // more than 7.5), which gives GROUND_ORB, as does a target more than 3 blocks above or below
      // the feet. With no target, nothing is picked.
      currentAbility = isTargetInOrientedBox(target, new Vec3(-5.0, 0.0, 3.0), 4.0, 6.0, 6.0) ? Ability.LEFT_KICK
          : isTargetInOrientedBox(target, new Vec3(5.0, 0.0, 2.0), 4.0, 6.0, 4.0) ? Ability.RIGHT_BITE
          : isTargetInOrientedBox(target, new Vec3(0.0, 0.0, 4.0), 6.0, 6.0, 8.0) ? Ability.FRONT_BITE
          : isTargetInOrientedBox(target, new Vec3(1.0, 0.0, 0.0), 15.0, 6.0, 15.0) ? Ability.LEG_STOMP
          : Ability.GROUND_ORB;
    }
  }

  @Override
  public InteractionResult m_6071_(Player player, InteractionHand hand) {
    if (player instanceof ServerPlayer serverPlayer) {
      // Writes this entity's id into the opening packet so the client side can find the Skrythe
      // the menu is for.
      NetworkHooks.openScreen(serverPlayer,
          new SimpleMenuProvider((containerId, inventory, p) -> new SkrytheMenu(containerId, inventory, this), m_5446_()),
          buffer -> buffer.writeInt(m_19879_()));
    }
    // Succeeds on the client and consumes on the server, so the interaction ends here on both
    // sides.
    return InteractionResult.m_19078_(m_9236_().f_46443_);
  }

  public Ability getCurrentAbility() {
    return currentAbility;
  }

  public void setCurrentAbility(Ability ability) {
    this.currentAbility = ability;
  }

  public void setEnragedFrontBiteState(int state) {
    // Takes a raw ordinal, which is synched to clients as it is.
    this.f_19804_.m_135381_(ENRAGED_FRONT_BITE_STATE, state);
  }

  public void setLandState(int state) {
    this.f_19804_.m_135381_(LAND_STATE, state);
  }

  public LargeMonsterPart getHeadPart() {
    return head;
  }

  private boolean isFlying() {
    return this.f_19804_.m_135370_(FLYING);
  }

  private void setFlying(boolean flying) {
    this.f_19804_.m_135381_(FLYING, flying);
    // Gravity is switched off for as long as the flag is set.
    m_20242_(flying);
    // Movement control and navigation are replaced together, so pathing and steering always match
    // the flying mode.
    this.f_21342_ = flying ? new FlyingMoveControl(this, 10, true) : new MoveControl(this);
    this.f_21344_ = flying ? new FlyingPathNavigation(this, m_9236_()) : new GroundPathNavigation(this, m_9236_());
  }

  public void disableFly() {
    setFlying(false);
  }

  public void fireDistortionOrb(Vec3 pos, Vec3 movement) {
    DistortionOrbEntity orb = new DistortionOrbEntity(ModEntities.DISTORTION_ORB.get(), m_9236_());
    // Setting the owner is what makes the orb skip the Skrythe when it looks for something to hit.
    orb.m_5602_(this);
    orb.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    // movement is the distance per tick, since the orb adds it to its position on every tick.
    orb.m_20256_(movement);
    m_9236_().m_7967_(orb);
  }

  /** A burst of particles over radius, around the point offset from the Skrythe. */
  public void spawnSmashedGroundEffect(Vec3 offset, float radius, int count) {
    if (m_9236_() instanceof ServerLevel level) {
      Vec3 centre = toWorld(m_20182_(), offset);
      // Spread is radius on both horizontal axes and 0.2 vertically, with speed 0.05; count
      // particles appear at once.
      level.m_8767_(ParticleTypes.f_123759_, centre.f_82479_, centre.f_82480_, centre.f_82481_,
          count, radius, 0.2, radius, 0.05);
    }
  }

  /** rings circles of count particles, spaced out to radius and moving outward at speed. */
  public void spawnGroundEffects(Vec3 offset, float radius, int count, int rings, int speed) {
    if (m_9236_() instanceof ServerLevel level) {
      Vec3 centre = toWorld(m_20182_(), offset);
      for (int ring = 1; ring <= rings; ring++) {
        // A radius of 6 with 3 rings gives rings at 2, 4 and 6 blocks.
        double ringRadius = radius * ring / rings;
        for (int i = 0; i < count; i++) {
          // Even angle steps, so count 8 places a particle every 45 degrees; a count or ring
          // number of 0 spawns nothing.
          double angle = 2.0 * Math.PI * i / count;
          double dx = Math.cos(angle);
          double dz = Math.sin(angle);
          // With a count of 0, (dx, 0, dz) serves as a direction scaled by 0.1 × speed, so each
          // particle flies outward from the centre; a speed of 3 gives 0.3.
          level.m_8767_(ParticleTypes.f_123796_, centre.f_82479_ + dx * ringRadius, centre.f_82480_,
              centre.f_82481_ + dz * ringRadius, 0, dx, 0.0, dz, 0.1 * speed);
        }
      }
    }
  }
}
