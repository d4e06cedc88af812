// Stand-in for Minecraft's Inventory: a player's inventory, holding nothing here.
package net.minecraft.world.entity.player;

public class Inventory {
}
