/*
 * Fabric mod initializer that hands all setup to the shared MineRGB.init registration method.
 */
package fabric.me.mfletcher.minergb;

import net.fabricmc.api.ModInitializer;

public final class MineRGBFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        MineRGB.init();
    }
}
