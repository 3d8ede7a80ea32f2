package com.melbelio.enhancedvanilla.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.melbelio.enhancedvanilla.feature.ZoomFeature;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets the zoom feature override the field of view computed by Minecraft.
 *
 * <p>Hooks the RETURN of the FOV method and only replaces the result when
 * the zoom feature yields a different value.
 */
@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean useFovSetting,
                          CallbackInfoReturnable<Float> cir,
                          @Local(ordinal = 0) float baseFov) {
        // baseFov is the first local float in the FOV method, captured by ordinal, so it shifts if
        // that method's float locals change order.
        float fov = ZoomFeature.overrideFov(baseFov);
        // Only overrides when zoom changes the value, leaving the computed result untouched
        // otherwise so other return-value hooks still see the original.
        if (fov != baseFov) {
            cir.setReturnValue(fov);
        }
    }
}
