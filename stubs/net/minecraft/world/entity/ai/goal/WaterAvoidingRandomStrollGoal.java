// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: inert here: random wandering is not simulated, so it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
  public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { m_7021_(EnumSet.of(Goal.Flag.MOVE)); }
  @Override
  public boolean m_8036_() { return false; }
}
