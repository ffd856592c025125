/*
 * Mixin into class_310 that shadows its nullable field_1724 and adds a per-instance
 * previousSelected field that starts at -1.
 */
package fabric.me.mfletcher.minergb.mixin;

import net.minecraft.class_310;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_310.class)
public class MinecraftMixin {
    @Shadow
    @Nullable
    public class_746 field_1724;

    @Unique
    private int previousSelected = -1;
}
