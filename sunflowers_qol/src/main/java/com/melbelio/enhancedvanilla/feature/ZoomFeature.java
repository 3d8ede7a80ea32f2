package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.SunflowersEnhancedVanilla;
import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import net.minecraft.class_304;

/**
 * Holding the zoom key narrows the field of view to the configured zoom FOV.
 */
public final class ZoomFeature {

    /** GLFW's key code for C. */
    private static final int KEY_C = 67;
    /** Each frame of smooth zoom covers this part of the way to the target. */
    private static final float SMOOTHING = 0.5f;
    /** Closer than this, the FOV settles on its target. */
    private static final float SETTLE = 0.05f;

    private static class_304 zoomKey;
    /**
     * NaN means no frame has run yet, so the first call snaps straight to its target.
     */
    private static float currentFov = Float.NaN;

    private ZoomFeature() {}

    public static void init() {
        zoomKey = new class_304("key.sunflowers_qol.zoom", KEY_C, SunflowersEnhancedVanilla.getKeyCategory());
        KeyMappingRegistry.register(zoomKey);
    }

    /**
     * Called each frame with the game's FOV. Returns that same value when not zooming and settled,
     * so the mixin leaves the game's result alone.
     */
    public static float overrideFov(float baseFov) {
        SunflowerConfig cfg = SunflowerConfig.get();
        // Before init the key is null, so no zoom happens.
        boolean zooming = cfg.zoomEnabled && zoomKey != null && zoomKey.method_1434();
        float target = zooming ? cfg.zoomFov : baseFov;

        if (!cfg.smoothZoom || Float.isNaN(currentFov) || Math.abs(target - currentFov) < SETTLE) {
            currentFov = target;
        } else {
            // With base 70 and zoom 30, the frames go 50, 40, 35 and so on until within 0.05 of
            // 30.
            currentFov += (target - currentFov) * SMOOTHING;
        }
        return currentFov;
    }
}
