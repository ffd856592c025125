/*
 * Fabric initializer that delegates to the MineRGB.init in the parent package by its full name.
 */
package fabric.me.mfletcher.minergb.fabric;

import net.fabricmc.api.ModInitializer;

public final class MineRGB implements ModInitializer {

    @Override
    public void onInitialize() {
        fabric.me.mfletcher.minergb.MineRGB.init();
    }
}
