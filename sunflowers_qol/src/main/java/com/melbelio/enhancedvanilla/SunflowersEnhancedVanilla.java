package com.melbelio.enhancedvanilla;

import com.mojang.logging.LogUtils;
import com.melbelio.enhancedvanilla.api.GeezAPI;
import com.melbelio.enhancedvanilla.config.SunflowerConfig;
import com.melbelio.enhancedvanilla.feature.ArmorHudRenderer;
import com.melbelio.enhancedvanilla.feature.DurabilityHudRenderer;
import com.melbelio.enhancedvanilla.feature.FastLeafDecay;
import com.melbelio.enhancedvanilla.feature.RightClickHarvest;
import com.melbelio.enhancedvanilla.feature.SilkTouchSpawner;
import com.melbelio.enhancedvanilla.feature.TreeTimber;
import com.melbelio.enhancedvanilla.feature.ZoomFeature;

import net.minecraft.class_2960;
import net.minecraft.class_304;

import org.slf4j.Logger;

/**
 * Mod entry point.
 *
 * <p>{@link #init()} sets up the common features, {@link #initClient()} the
 * client-only rendering and input features.
 */
public final class SunflowersEnhancedVanilla {

    public static final String MOD_ID = "sunflowers_qol";
    public static final Logger LOGGER = LogUtils.getLogger();

    private static Object keyCategory;
    private static boolean initialised;
    private static boolean clientInitialised;

    private SunflowersEnhancedVanilla() {
        // static entry point only
    }

    /** Common setup; runs only once. */
    public static synchronized void init() {
        // Guard and flag sit inside a synchronized method, so concurrent callers cannot run the
        // feature setup twice.
        if (initialised) {
            return;
        }
        initialised = true;
        // Config must load before the features, which may read settings when they set up.
        SunflowerConfig.load();
        RightClickHarvest.init();
        FastLeafDecay.init();
        TreeTimber.init();
        SilkTouchSpawner.init();
        LOGGER.info("[{}] Common features initialised, powered by GeezAPI {}", MOD_ID, GeezAPI.VERSION);
    }

    /**
     * The mod's keybinding category, built lazily on first use. Typed to the
     * caller via {@code <T>}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getKeyCategory() {
        // Built on first call and cached; this check is not synchronized, so two threads racing
        // here could each build a category.
        if (keyCategory == null) {
            keyCategory = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main"));
        }
        // Unchecked cast; a caller asking for the wrong type fails with ClassCastException at its
        // own use site, not here.
        return (T) keyCategory;
    }

    /** Client setup; runs the common setup first and only once itself. */
    public static synchronized void initClient() {
        // Common setup runs first so client features always find the config loaded; a second call
        // to init is a no-op.
        init();
        if (clientInitialised) {
            return;
        }
        clientInitialised = true;
        ZoomFeature.init();
        ArmorHudRenderer.init();
        DurabilityHudRenderer.init();
        LOGGER.info("[{}] Client features initialised", MOD_ID);
    }
}
