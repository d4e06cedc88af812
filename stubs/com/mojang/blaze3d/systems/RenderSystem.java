// Stand-in for Minecraft's RenderSystem: inert: nothing is rendered here.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
  public static void setShaderTexture(int unit, ResourceLocation texture) { }
}
