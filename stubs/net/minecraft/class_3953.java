package net.minecraft;

// Stand-in for Minecraft's StoringChunkProgressListener.
public class class_3953 {
    public int progress;

    public int method_17679() { return progress; }
}
