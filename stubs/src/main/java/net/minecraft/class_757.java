// Stand-in for Minecraft's GameRenderer: the FOV query, with its mixin handlers applied at RETURN.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_757 {
    public float method_3196(class_4184 camera, float partialTick, boolean useFovSetting) {
        float fov = 70.0f;
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>(fov);
        Mixins.inject(this, "method_3196", "RETURN", cir, new Object[]{camera, partialTick, useFovSetting}, fov);
        return cir.getReturnValue();
    }
}
