package net.minecraft.client.player;

// Stand-in for Minecraft's LocalPlayer (Mojang names).
public class LocalPlayer {
}
