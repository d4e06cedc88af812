// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
  private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
  private final int id = ENTITY_COUNTER.incrementAndGet();
  private final EntityType<?> type;
  private final Level level;
  protected final SynchedEntityData f_19804_ = new SynchedEntityData();
  private Vec3 position = Vec3.f_82478_;
  private Vec3 deltaMovement = Vec3.f_82478_;
  private float yRot;
  private float xRot;
  private boolean onGround;
  private boolean noGravity;
  private boolean removed;
  public int f_19797_;
  public boolean f_19864_;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    // Minecraft defines its own base data entries before this call; here only the subclass's are
    // defined.
    m_8097_();
  }

  protected abstract void m_8097_();
  protected abstract void m_7378_(CompoundTag tag);
  protected abstract void m_7380_(CompoundTag tag);

  /**
   * Only the subclass's data is written; Minecraft also saves position, motion, rotation and other
   * base fields.
   */
  public CompoundTag m_20240_(CompoundTag tag) {
    m_7380_(tag);
    return tag;
  }

  public void m_20258_(CompoundTag tag) { m_7378_(tag); }
  public void m_8119_() { f_19797_++; }
  public int m_19879_() { return id; }
  public EntityType<?> m_6095_() { return type; }
  public Level m_9236_() { return level; }
  public SynchedEntityData m_20088_() { return f_19804_; }
  public Vec3 m_20182_() { return position; }
  public double m_20185_() { return position.f_82479_; }
  public double m_20186_() { return position.f_82480_; }
  public double m_20189_() { return position.f_82481_; }
  public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
  public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
  public BlockPos m_20097_() { return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_()); }
  public float m_146908_() { return yRot; }
  /**
   * Non-finite angles are stored here, while Minecraft leaves the rotation unchanged.
   */
  public void m_146922_(float yRot) { this.yRot = yRot; }
  public float m_146909_() { return xRot; }
  public void m_146926_(float xRot) { this.xRot = xRot; }

  /** The unit vector the entity faces: yaw 0 faces +z, yaw 90 faces -x. */
  public Vec3 m_20154_() {
    double yaw = Math.toRadians(yRot);
    double pitch = Math.toRadians(xRot);
    return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }

  public Vec3 m_146892_() { return position.m_82520_(0.0, 0.85 * type.m_20679_(), 0.0); }
  public Vec3 m_20184_() { return deltaMovement; }
  public void m_20256_(Vec3 motion) { deltaMovement = motion; }

  public AABB m_20191_() {
    double half = type.m_20678_() / 2.0;
    return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half,
        m_20185_() + half, m_20186_() + type.m_20679_(), m_20189_() + half);
  }

  public double m_20280_(Entity other) { return position.m_82557_(other.position); }
  public boolean m_20068_() { return noGravity; }
  public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
  public boolean m_20096_() { return onGround; }
  public void m_6853_(boolean onGround) { this.onGround = onGround; }
  public void m_146870_() { removed = true; }
  public boolean m_213877_() { return removed; }
  public boolean m_6084_() { return !removed; }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public boolean m_6087_() { return false; }
  public boolean isMultipartEntity() { return false; }
  public PartEntity<?>[] getParts() { return null; }
  /**
   * A new instance per call, where Minecraft returns the level's shared one.
   */
  public DamageSources m_269291_() { return new DamageSources(); }
  public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
  /**
   * Uses the type's toString here; Minecraft uses a custom name or the type's description.
   */
  public Component m_5446_() { return Component.m_237113_(type.toString()); }
  public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
