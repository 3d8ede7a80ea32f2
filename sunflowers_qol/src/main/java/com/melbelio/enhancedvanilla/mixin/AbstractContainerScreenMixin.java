package com.melbelio.enhancedvanilla.mixin;

import com.melbelio.enhancedvanilla.feature.ShulkerPreviewTooltip;

import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Shows the shulker box preview over container screens.
 *
 * <p>Hooks the end of the render method, so the panel is drawn over the slots.
 */
@Mixin(class_465.class)
public class AbstractContainerScreenMixin {

    /**
     * Shadows the screen's slot field, read here as the hovered slot.
     */
    @Shadow
    protected class_1735 field_2787;

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // The preview follows the hovered slot and is dropped as soon as the mouse leaves it.
        if (field_2787 != null && field_2787.method_7681()) {
            ShulkerPreviewTooltip.onSlotHovered(field_2787.method_7677(), mouseX, mouseY);
        } else {
            ShulkerPreviewTooltip.invalidate();
        }
        // Runs after the hover update, so the overlay shows this frame's stack, or nothing after
        // invalidate.
        ShulkerPreviewTooltip.renderOverlay(graphics);
    }
}
