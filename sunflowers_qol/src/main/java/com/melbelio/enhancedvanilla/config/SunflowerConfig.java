/*
 * Holds the mod's feature settings as public fields on one lazily created instance, persisted as
 * pretty-printed JSON through Gson. get runs load on its first call. load reads the file if it
 * exists, writes defaults if it does not, and falls back to defaults on any read or parse failure.
 * save serialises the instance returned by get, and the rest of the mod reads and writes the
 * fields on that instance directly.
 */
package com.melbelio.enhancedvanilla.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.melbelio.enhancedvanilla.SunflowersEnhancedVanilla;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Every feature toggle in the mod.
 *
 * <p>Saved as JSON to {@code sunflowers_qol.json} in the Architectury platform
 * config folder.
 */
public final class SunflowerConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Where the armor readout sits on the hotbar. */
    public enum ArmorHudPosition {
        LEFT_OF_HOTBAR,
        RIGHT_OF_HOTBAR
    }

    /** How item durability is shown; {@link #OFF} disables the readout. */
    public enum DurabilityMode {
        OFF,
        PERCENT,
        NUMBER
    }

    public boolean rightClickHarvest = true;
    public boolean xpOnHarvest = true;
    /**
     * The serialized name equals the field name, so the JSON key is "xpAmount".
     */
    @SerializedName("xpAmount")
    public int xpAmount = 2;
    public boolean fastLeafDecay = true;
    public boolean treeTimber = true;
    @SerializedName("timberMaxLogs")
    public int timberMaxLogs = 80;
    public boolean silkTouchSpawner = true;
    public boolean zoomEnabled = true;
    @SerializedName("zoomFov")
    public int zoomFov = 30;
    public boolean smoothZoom = true;
    public boolean armorHudEnabled = true;
    public ArmorHudPosition armorHudPosition = ArmorHudPosition.LEFT_OF_HOTBAR;
    public int armorHudXOffset = 0;
    public int armorHudYOffset = 0;
    public DurabilityMode durabilityMode = DurabilityMode.PERCENT;
    public boolean shulkerPreviewEnabled = true;

    /**
     * Shared instance; it stays null until get or load runs.
     */
    private static SunflowerConfig instance;

    public static synchronized SunflowerConfig get() {
        if (instance == null) {
            load();
        }
        return instance;
    }

    public static void load() {
        Path path = file();
        try {
            if (!Files.exists(path)) {
                instance = new SunflowerConfig();
                // At this point save's call to get sees a non-null instance, so it writes these
                // fresh defaults and creates the file on first run.
                save();
            } else {
                // Gson builds the object through its no-argument constructor, so keys absent from
                // the file keep their field defaults. An empty file makes fromJson return null.
                instance = GSON.fromJson(Files.readString(path), SunflowerConfig.class);
            }
        }
        catch (Exception exception) {
            SunflowersEnhancedVanilla.LOGGER.error("[{}] Failed to read config {}, using defaults", SunflowersEnhancedVanilla.MOD_ID, path, exception);
            instance = null;
        }
        // Catches both the null from an empty file and the null set after a failure, so get never
        // returns null.
        if (instance == null) {
            instance = new SunflowerConfig();
        }
        SunflowersEnhancedVanilla.LOGGER.debug("[{}] Config loaded", SunflowersEnhancedVanilla.MOD_ID);
    }

    public static void save() {
        Path path = file();
        try {
            // Creates the config folder if needed so the write does not fail on a first run.
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(SunflowerConfig.get()));
        }
        catch (IOException exception) {
            SunflowersEnhancedVanilla.LOGGER.error("[{}] Failed to write config {}", SunflowersEnhancedVanilla.MOD_ID, path, exception);
        }
    }

    private static Path file() {
        return Platform.getConfigFolder().resolve("sunflowers_qol.json");
    }
}
