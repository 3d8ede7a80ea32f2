package com.melbelio.enhancedvanilla.neoforge;

import com.melbelio.enhancedvanilla.SunflowersEnhancedVanilla;
import com.melbelio.enhancedvanilla.client.SunflowerConfigScreen;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Client-side initialization (NeoForge).
 *
 * The client event-bus subscribers live in STATIC inner classes with
 * @EventBusSubscriber(value = Dist.CLIENT) — NeoForge then only registers their
 * listeners on a real client.
 */
public final class SunflowersEnhancedVanillaNeoForgeClient {

    /**
     * Holds only static registration code, so it is never instantiated.
     */
    private SunflowersEnhancedVanillaNeoForgeClient() {
    }

    /** Client-only lifecycle listeners. Registered only on a client. */
    @EventBusSubscriber(modid = "sunflowers_qol", value = Dist.CLIENT)
    public static final class Lifecycle {
        @SubscribeEvent
        public static void onClientSetup(final FMLClientSetupEvent event) {
            // enqueueWork defers initClient to the main thread, because client setup events may
            // fire on parallel worker threads.
            event.enqueueWork(SunflowersEnhancedVanilla::initClient);
        }
    }

    /**
     * @param container the mod's container (provided by the loader via the
     *                  constructor injection).
     */
    public static void registerConfigScreen(ModContainer container) {
        // The factory ignores the supplied container and builds a new screen over the parent on
        // each press of the Mods list config button.
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                (IConfigScreenFactory) (modContainer, parent) -> {
                    // Use our own config screen implementation
                    return SunflowerConfigScreen.build(parent);
                }
        );
    }

    /**
     * Registers the in-game "/sunflowerconfig" config command (NeoForge).
     */
    @EventBusSubscriber(modid = "sunflowers_qol", value = Dist.CLIENT)
    public static final class ClientCommands {

        @SubscribeEvent
        public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
            // Registered on the client dispatcher, so the command runs locally and needs no server
            // support.
            event.getDispatcher().register(
                    Commands.<CommandSourceStack>literal("sunflowerconfig")
                            .executes(ctx -> {
                                // A null parent is passed because a chat command has no calling
                                // screen to return to.
                                SunflowerConfigScreen.open(null);
                                // Returning 1 tells Brigadier the command succeeded.
                                return 1;
                            })
            );
        }
    }
}
