// Stand-in for Minecraft's ModelLayerLocation.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
  /**
   * Both arguments are dropped here, unlike Minecraft.
   */
  public ModelLayerLocation(ResourceLocation model, String layer) { }
}
