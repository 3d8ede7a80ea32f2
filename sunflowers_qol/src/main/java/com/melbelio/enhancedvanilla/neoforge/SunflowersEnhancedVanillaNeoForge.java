package com.melbelio.enhancedvanilla.neoforge;

import com.melbelio.enhancedvanilla.SunflowersEnhancedVanilla;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

/**
 * Main entry point for Sunflower's Enhanced Vanilla QoL Mod (NeoForge).
 *
 * This class is the bootstrap point for the NeoForge loader. It:
 * 1. Registers the main @Mod entry
 * 2. Delegates to shared initialization in SunflowersEnhancedVanilla
 */
@Mod("sunflowers_qol")
public final class SunflowersEnhancedVanillaNeoForge {

    /**
     * NeoForge constructs this class and injects the ModContainer. Shared init runs first, on both
     * client and dedicated server.
     */
    public SunflowersEnhancedVanillaNeoForge(ModContainer container) {
        // Run common initialization
        SunflowersEnhancedVanilla.init();

        // Register the in-game config screen via the NeoForge extension point
        // (this wires our config screen factory into NeoForge's "Mods" button).
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            // The dist check keeps client-only config screen classes from loading on a dedicated
            // server.
            SunflowersEnhancedVanillaNeoForgeClient.registerConfigScreen(container);
        }
    }
}
