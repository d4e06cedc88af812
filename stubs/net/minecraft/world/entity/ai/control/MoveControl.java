// Stand-in for Minecraft's MoveControl: keeps the position it was asked to move to; moving there is not simulated.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
  private Vec3 wantedPosition;
  public MoveControl(Mob mob) { }
  public void m_6849_(double x, double y, double z, double speedModifier) { wantedPosition = new Vec3(x, y, z); }
}
