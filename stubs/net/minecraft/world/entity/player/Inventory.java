package net.minecraft.world.entity.player;

// Stand-in for Minecraft's Inventory (Mojang names).
public class Inventory {
}
