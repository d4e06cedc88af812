// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
  private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
  /**
   * All instances are built up front here; Minecraft builds each one on first lookup.
   */
  public AttributeMap(AttributeSupplier supplier) { supplier.values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value))); }

  public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }
}
