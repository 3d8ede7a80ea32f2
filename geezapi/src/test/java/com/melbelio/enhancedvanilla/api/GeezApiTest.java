/*
 * Points Platform at a temporary folder, round-trips a settings class through a JSON file with
 * GeezConfigHelper, and checks that built toggle and int entries pass their values to the save
 * consumer when saved. It also checks that geezId puts ids in the geez namespace.
 */
package com.melbelio.enhancedvanilla.api;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.platform.Platform;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeezApiTest {
    static class Settings {
        int radius = 4;
    }

    @Test
    void configRoundTripsAndEntriesSaveThroughConsumers(@TempDir Path gameFolder) {
        Platform.setGameFolder(gameFolder);
        Path file = GeezConfigHelper.configPath("other_mod.json");
        // Nothing has been saved yet, so load itself has to create the file, as the next assertion
        // requires.
        Settings settings = GeezConfigHelper.load(file, Settings.class, Settings::new);
        assertTrue(Files.exists(file));
        settings.radius = 9;
        GeezConfigHelper.save(file, settings);
        assertEquals(9, GeezConfigHelper.load(file, Settings.class, Settings::new).radius);

        List<Object> saved = new ArrayList<>();
        GeezConfigHelper.toggle("other.toggle", true, saved::add).save();
        // 20 lies outside 1 and 10, so getError is present. saved has to end up holding the
        // toggle's true before 5, in save order.
        AbstractConfigListEntry<?> field = GeezConfigHelper.intField("other.radius", 20, 1, 10, saved::add);
        assertTrue(field.getError().isPresent());
        field.setValue(5);
        field.save();
        assertEquals(List.of(true, 5), saved);
        assertEquals("geez:other_mod", GeezAPI.geezId("other_mod").toString());
    }
}
