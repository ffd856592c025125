package forge.me.mfletcher.minergb.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// This class is part of the forge project meaning it is specific to Forge.

@Mod("minergb")
public final class MineRGB {
    /**
     * Forge builds this for mod id minergb; the bus id below must match MOD_ID.
     */
    public MineRGB() {

        // Submit our event bus to let Architectury API register our content on the right time.

        EventBuses.registerModEventBus("minergb", FMLJavaModLoadingContext.get().getModEventBus());

        // Run our common setup.

        forge.me.mfletcher.minergb.MineRGB.init();
    }
}
