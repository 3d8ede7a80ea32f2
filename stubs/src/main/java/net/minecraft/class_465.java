// Stand-in for Minecraft's AbstractContainerScreen: a frame with a hovered slot, its mixin handlers applied at TAIL.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_465 extends class_437 {
    public class_1735 field_2787;

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        Mixins.inject(this, "method_25394", "TAIL", new CallbackInfo(), new Object[]{graphics, mouseX, mouseY, partialTick});
    }
}
