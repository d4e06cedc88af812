// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
  private final List<Entry> goals = new ArrayList<>();
  private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);
  /**
   * A list, so a goal added twice runs twice; Minecraft keeps it once.
   */
  public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

  /**
   * There are no disabled flags here, so only m_8045_ stops goals.
   */
  public void m_25373_() {
    for (Entry entry : goals) {
      if (entry.running && !entry.goal.m_8045_()) { entry.stop(); }
    }
    for (Entry entry : goals) {
      if (!entry.running && entry.goal.m_7684_().stream().allMatch(flag -> entry.canTake(locks.get(flag)))
          && entry.goal.m_8036_()) {
        for (Goal.Flag flag : entry.goal.m_7684_()) {
          Entry previous = locks.put(flag, entry);
          if (previous != null && previous.running) { previous.stop(); }
        }
        entry.running = true;
        entry.goal.m_8056_();
      }
    }
    for (Entry entry : goals) {
      if (entry.running) { entry.goal.m_8037_(); }
    }
  }

  private static final class Entry {
    private final int priority;
    private final Goal goal;
    private boolean running;

    private Entry(int priority, Goal goal) {
      this.priority = priority;
      this.goal = goal;
    }

    /** A flag is free, or held by an interruptable goal of lower priority (a higher number). */
    private boolean canTake(Entry holder) { return holder == null || !holder.running || holder.goal.m_6767_() && priority < holder.priority; }

    private void stop() {
      running = false;
      goal.m_8041_();
    }
  }
}
