// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
  public static float m_14031_(float radians) { return (float) Math.sin(radians); }
  public static float m_14089_(float radians) { return (float) Math.cos(radians); }
  public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

  /** The angle in [-180, 180). */
  public static float m_14177_(float degrees) {
    float wrapped = degrees % 360.0F;
    if (wrapped >= 180.0F) { wrapped -= 360.0F; }
    if (wrapped < -180.0F) { wrapped += 360.0F; }
    return wrapped;
  }

  /** Turns current toward target the short way round, by at most maxDelta. */
  public static float m_14148_(float current, float target, float maxDelta) {
    float difference = m_14177_(target - current);
    return current + Math.max(-maxDelta, Math.min(maxDelta, difference));
  }
}
