/*
 * Mixin that hooks the end of class_3928's render to send a progress value to
 * MineRGBClientController.updateLoading. The shadowed field_17406 supplies the raw value, and each
 * render call starts a separate thread for the update.
 */
package fabric.me.mfletcher.minergb.mixin;

import fabric.me.mfletcher.minergb.MineRGBClientController;

import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3928;
import net.minecraft.class_3953;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3928.class)
public class LevelLoadingScreenMixin {
    @Final
    @Shadow
    private class_3953 field_17406;

    @Inject(at = @At("TAIL"), method = "render")
    public void onRender(class_332 guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // The value from method_17679 is passed through method_15340 with bounds 0 and 100 and
        // computed before the thread starts, so the thread receives a fixed int.
        int progress = class_3532.method_15340(field_17406.method_17679(), 0, 100);
        new Thread(() -> {
            MineRGBClientController.updateLoading(progress);
        }).start();
    }
}
