package net.minecraft;

// Stand-in for Minecraft's Inventory.
public class class_1661 {
    public int field_7545;
}
