package net.minecraft;

// Stand-in for Minecraft's Player.
public class class_1657 {
    public final class_1661 inventory = new class_1661();
    public final class_1702 food = new class_1702();
    public float health = 20, maxHealth = 20;
    public int field_6012;
    public boolean underWater;

    public class_1661 method_31548() { return inventory; }
    public float method_6032() { return health; }
    /**
     * A plain field here, where the game derives maximum health from attributes.
     */
    public float method_6063() { return maxHealth; }
    public boolean method_5805() { return health > 0; }
    public class_1702 method_7344() { return food; }
    public boolean method_5869() { return underWater; }
    public class_2338 method_24515() { return new class_2338(); }
    public class_243 method_30950(float partialTick) { return new class_243(0, 64, 0); }
}
