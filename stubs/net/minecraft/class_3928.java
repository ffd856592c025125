package net.minecraft;

// Stand-in for Minecraft's LevelLoadingScreen.
public class class_3928 {
}
