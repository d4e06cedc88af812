// Stand-in for Minecraft's HurtByTargetGoal: targets the last mob that hurt this one, once per hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final Mob mob;
    private int timestamp;

    /**
     * The classes to ignore are dropped here; Minecraft's goal skips attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() { return mob.m_21213_() != timestamp && mob.m_21188_() != null && mob.m_21188_().m_6084_(); }
    @Override
    public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
        timestamp = mob.m_21213_();
    }

    @Override
    public boolean m_8045_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }
    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
