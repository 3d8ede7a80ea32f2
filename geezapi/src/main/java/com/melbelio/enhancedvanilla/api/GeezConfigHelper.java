/*
 * Reads and writes config objects as pretty-printed JSON in the platform config folder, and wraps
 * Cloth Config builders for settings screens. A caller gets a path from configPath and passes it
 * to load, which writes the defaults on first run; save persists later changes. Read, parse and
 * write failures are logged rather than thrown, so a bad config file falls back to defaults
 * instead of crashing.
 */
package com.melbelio.enhancedvanilla.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.logging.LogUtils;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Supplier;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

import org.slf4j.Logger;

// JSON config IO plus small Cloth Config wrappers.
public final class GeezConfigHelper {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger LOGGER = LogUtils.getLogger();

    private GeezConfigHelper() {
    }

    public static Path configPath(String fileName) {
        return Platform.getConfigFolder().resolve(fileName);
    }

    /**
     * A missing file is filled from defaults and written out, so the user gets an editable file. A
     * read or parse failure returns a new default object but leaves the bad file on disk
     * untouched.
     */
    public static <T> T load(Path file, Class<T> type, Supplier<T> defaults) {
        try {
            if (!Files.exists(file)) {
                T fresh = defaults.get();
                // save logs and swallows its own IOException, so the fresh defaults are still
                // returned when the write fails.
                save(file, fresh);
                return fresh;
            }
            return GSON.fromJson(Files.readString(file), type);
        } catch (Exception exception) {
            LOGGER.error("Failed to read config {}, using defaults", file, exception);
            return defaults.get();
        }
    }

    public static <T> void save(Path file, T value) {
        try {
            // The config folder is created first because writeString fails when the parent
            // directory is missing.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(value));
        } catch (IOException exception) {
            LOGGER.error("Failed to write config {}", file, exception);
        }
    }

    public static ConfigBuilder builder(Component title) {
        return ConfigBuilder.create().setTitle(title).setTransparentBackground(true);
    }

    public static ConfigEntryBuilder entries(ConfigBuilder builder) {
        return builder.entryBuilder();
    }

    /**
     * The entry comes from a new ConfigEntryBuilder, not one taken from a ConfigBuilder, so it can
     * be built without a screen. onSave receives the toggle's value when the screen is saved.
     */
    public static AbstractConfigListEntry<?> toggle(String labelKey, boolean value, Consumer<Boolean> onSave) {
        return ConfigEntryBuilder.create()
                .startBooleanToggle(Component.translatable(labelKey), value)
                .setSaveConsumer(onSave)
                .build();
    }

    /**
     * min and max bound the accepted value. For example, min 1 and max 64 admit 1 to 64, and
     * onSave gets the number the user enters.
     */
    public static AbstractConfigListEntry<?> intField(String labelKey, int value, int min, int max,
                                                      Consumer<Integer> onSave) {
        return ConfigEntryBuilder.create()
                .startIntField(Component.translatable(labelKey), value)
                .setMin(min)
                .setMax(max)
                .setSaveConsumer(onSave)
                .build();
    }
}
