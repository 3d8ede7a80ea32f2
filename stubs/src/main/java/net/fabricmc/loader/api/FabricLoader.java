// Stand-in for Fabric Loader: finds mods through fabric.mod.json on the classpath, hands on their mixin configs and runs their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_5455;
import org.spongepowered.asm.mixin.Mixins;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
            }
        } catch (Exception exception) {
            throw new IllegalStateException("Could not read the mods", exception);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    public void launch() {
        mods.stream().filter(mod -> mod.has("mixins")).forEach(mod -> mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())));
        getEntrypoints(null, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        getEntrypoints(null, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ClientCommandRegistrationCallback.EVENT.invoker().register(ClientCommandManager.getActiveDispatcher(), new class_5455());
    }

    /**
     * Takes a mod id to filter by, which Fabric Loader's getEntrypoints does not. It reads each
     * entry only as a plain class name built through its no-argument constructor, whereas Fabric
     * Loader also accepts objects with an adapter, and field or method references.
     */
    public <T> List<T> getEntrypoints(String modId, String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            if ((modId == null || modId.equals(mod.get("id").getAsString())) && mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(key)) {
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                    try {
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    } catch (ReflectiveOperationException exception) {
                        throw new IllegalStateException("Could not create entrypoint " + name, exception);
                    }
                }
            }
        }
        return entrypoints;
    }
}
