// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  private final Inventory inventory = new Inventory();
  public AbstractContainerMenu f_36096_;
  protected Player(Level level) { super(EntityType.f_20532_, level); }
  public Inventory m_150109_() { return inventory; }
  /**
   * Only the entity's interaction runs; Minecraft's also tries the held item.
   */
  public InteractionResult m_36157_(Entity entity, InteractionHand hand) { return entity.m_6096_(this, hand); }
}
