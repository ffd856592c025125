/*
 * Mixin into Minecraft that exposes its nullable player field through @Shadow and adds a
 * previousSelected field, set to -1, to each instance.
 */
package neoforge.me.mfletcher.minergb.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Minecraft.class)
public class MinecraftMixin {
    @Shadow
    @Nullable
    public LocalPlayer player;

    @Unique
    private int previousSelected = -1;
}
