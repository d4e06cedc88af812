// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
  private final String namespace;
  private final String path;

  /**
   * No validation here, unlike Minecraft, which rejects bad characters.
   */
  public ResourceLocation(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }

  @Override
  public String toString() { return namespace + ":" + path; }
}
