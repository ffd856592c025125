package net.minecraft;

// Stand-in for Minecraft's BuiltinDimensionTypes.
public class class_7134 {
    public static final class_5321 field_37667 = new class_5321(new class_2960("minecraft:the_nether"));
    public static final class_5321 field_37668 = new class_5321(new class_2960("minecraft:the_end"));
}
