/*
 * Fabric common entry point that does nothing but forward onInitialize to
 * SunflowersEnhancedVanilla.init.
 */
package com.melbelio.enhancedvanilla.fabric;

import com.melbelio.enhancedvanilla.SunflowersEnhancedVanilla;

import net.fabricmc.api.ModInitializer;

public final class SunflowersEnhancedVanillaFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        SunflowersEnhancedVanilla.init();
    }
}
