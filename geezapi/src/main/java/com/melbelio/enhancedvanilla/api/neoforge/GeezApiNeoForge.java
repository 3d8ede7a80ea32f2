/*
 * Registers the geezapi mod with NeoForge through its Mod annotation.
 */
package com.melbelio.enhancedvanilla.api.neoforge;

import net.neoforged.fml.common.Mod;

@Mod("geezapi")
public final class GeezApiNeoForge {
    public static final String MOD_ID = "geezapi";
}
