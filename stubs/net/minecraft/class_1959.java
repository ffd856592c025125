package net.minecraft;

// Stand-in for Minecraft's Biome.
public class class_1959 {
    /**
     * Fixed, settable colours, unlike the game's per-biome effects.
     */
    public int waterColor = 0x3F76E4, fogColor = 0xC0D8FF;

    public int method_8687() { return waterColor; }
    public int method_24376() { return fogColor; }
}
