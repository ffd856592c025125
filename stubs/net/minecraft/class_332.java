package net.minecraft;

// Stand-in for Minecraft's GuiGraphics.
public class class_332 {
}
