// Stand-in for Minecraft's PathNavigation: keeps the place it was asked to go to until stopped; pathing is not simulated.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
  private Vec3 targetPosition;
  protected PathNavigation(Mob mob, Level level) { }

  public boolean m_5624_(Entity entity, double speedModifier) {
    targetPosition = entity.m_20182_();
    return true;
  }

  public void m_26573_() { targetPosition = null; }
  public boolean m_26571_() { return targetPosition == null; }
}
