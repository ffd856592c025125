package net.minecraft;

// Stand-in for Minecraft's ClientLevel, with one biome.
public class class_638 {
    public class_2960 dimension = new class_2960("minecraft:overworld");
    public final class_1959 biome = new class_1959();
    public class_243 skyColor = new class_243(0, 0, 0);

    public class_6880<?> method_40134() { return new class_6880<>(dimension, null); }
    public class_6880<class_1959> method_23753(class_2338 pos) { return new class_6880<>(null, biome); }
    /**
     * Ignores position and partial tick, unlike the game's sky colour.
     */
    public class_243 method_23777(class_243 pos, float partialTick) { return skyColor; }
}
