// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class within follow range that passes the predicate (sight is not simulated).
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> targetPredicate;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> targetPredicate) {
        this.mob = mob;
        this.targetType = targetType;
        this.targetPredicate = targetPredicate;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    private double range() { return mob.m_21133_(Attributes.f_22277_); }
    @Override
    public boolean m_8036_() {
        // Searches on every call, where Minecraft's goal mostly searches only at random intervals;
        // the box also grows by the full range vertically, not four blocks.
        target = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range()),
                        entity -> entity != mob && entity.m_6084_() && targetPredicate.test(entity))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(target); }
    @Override
    public boolean m_8045_() {
        LivingEntity current = mob.m_5448_();
        return current != null && current.m_6084_() && mob.m_20280_(current) <= range() * range();
    }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
