/*
 * Mod entry point registered as minergb that runs the shared MineRGB.init setup when the mod is
 * constructed.
 */
package com.example.neoforge;

import neoforge.me.mfletcher.minergb.MineRGB;

import net.neoforged.fml.common.Mod;

@Mod("minergb")
public final class MineRGBNeoForge {
    public MineRGBNeoForge() {
        // Run our common setup.
        MineRGB.init();
    }
}
