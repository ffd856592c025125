package net.minecraft;

// Stand-in for Minecraft's LocalPlayer.
public class class_746 extends class_1657 {
}
