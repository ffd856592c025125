/*
 * Mixin that injects a handler at the end of Inventory's swapPaint(double) and shadows its
 * selected field; the handler body is empty, so the hook changes nothing.
 */
package neoforge.me.mfletcher.minergb.mixin;

import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public class InventoryMixin {
    @Shadow
    public int selected;

    @Inject(at = @At("TAIL"), method = "swapPaint(D)V")
    public void onSwapPaint(double scrollY, CallbackInfo ci) {

    }
}
