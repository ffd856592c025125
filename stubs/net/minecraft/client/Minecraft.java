package net.minecraft.client;

// Stand-in for Minecraft's Minecraft (Mojang names).
public class Minecraft {
}
