/*
 * Holds the shared logger, a version string and an identifier builder for the geez namespace. The
 * class has only static members, and its private constructor blocks instantiation.
 */
package com.melbelio.enhancedvanilla.api;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;

// Shared logger and helpers for the 'geez' namespace.
public final class GeezAPI {
    public static final String VERSION = "1.0.0";
    private static final Logger LOGGER = LogUtils.getLogger();

    private GeezAPI() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Every key in GeezTags is built here, so geezId("crops") becomes geez:crops.
     */
    public static Identifier geezId(String path) {
        return Identifier.fromNamespaceAndPath("geez", path);
    }

    public static void announce() {
        LOGGER.info("[GeezAPI] version {} ready", VERSION);
    }
}
