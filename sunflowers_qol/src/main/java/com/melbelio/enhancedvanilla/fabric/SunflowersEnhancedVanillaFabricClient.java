/*
 * Fabric client entry point: runs SunflowersEnhancedVanilla.initClient, then registers a
 * client-side sunflowerconfig command that opens the config screen.
 */
package com.melbelio.enhancedvanilla.fabric;

import com.melbelio.enhancedvanilla.SunflowersEnhancedVanilla;
import com.melbelio.enhancedvanilla.client.SunflowerConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

public final class SunflowersEnhancedVanillaFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        SunflowersEnhancedVanilla.initClient();

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("sunflowerconfig")
                    .executes(ctx -> {
                        // null is passed as open's argument; the command itself takes no
                        // arguments.
                        SunflowerConfigScreen.open(null);
                        // Returning 1 reports a single success to the Brigadier dispatcher.
                        return 1;
                    }));
        });
    }
}
