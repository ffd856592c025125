package net.minecraft;

// Stand-in for Minecraft's Holder.
public record class_6880<T>(class_2960 id, T comp_349) {
    public boolean method_40226(class_2960 id) { return id.equals(this.id); }
}
