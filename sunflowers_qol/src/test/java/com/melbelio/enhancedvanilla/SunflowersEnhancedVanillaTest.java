/*
 * Runs each feature of the mod end to end under JUnit. launch starts the mod once through
 * FabricLoader with firstRun as its game folder, and hooks GeezEvents listeners that log into
 * HEARD. freshGame then gives every test its own game folder, a reloaded SunflowerConfig and a new
 * client player. Tests drive the code as the game would: they break blocks, use items, tick the
 * server and render HUD, container and FOV frames. They compare world contents, recorded drawing
 * strings and HEARD against exact values. Helpers such as hold, place, drops and hudFrame set up a
 * state or turn a result into plain maps and lists for those comparisons.
 */
package com.melbelio.enhancedvanilla;

import static org.junit.jupiter.api.Assertions.*;

import com.melbelio.enhancedvanilla.api.GeezEvents;
import com.melbelio.enhancedvanilla.config.SunflowerConfig;
import com.terraformersmc.modmenu.ModMenu;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.platform.Platform;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import me.shedaniel.clothconfig2.api.ClothConfigScreen;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2480;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each feature from the mod's entry points, as the stand-in loaders start it, in its own game folder and world. */
class SunflowersEnhancedVanillaTest {
    /**
     * Static, because the listeners registered once in launch must reach it from every test
     * instance; freshGame clears it before each test.
     */
    static final List<String> HEARD = new ArrayList<>();
    /**
     * A class-wide folder used only by the first launch. Later tests switch Platform to their own
     * folder, so this one keeps the config that launch wrote.
     */
    @TempDir
    static Path firstRun;
    final class_310 client = class_310.method_1551();
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, level
     * and player, and blocks or entities never carry over.
     */
    final MinecraftServer server = new MinecraftServer();
    /**
     * The server holds a level only under class_1937.field_25179, so this key must match it or
     * level is null.
     */
    final class_3218 level = server.method_3847(class_1937.field_25179);
    final class_3222 player = new class_3222(level);
    /**
     * Where rightClickWheat plants, where tree starts its log column, and the position most tests
     * break.
     */
    final class_2338 origin = new class_2338(0, 64, 0);
    SunflowerConfig cfg;

    @BeforeAll
    static void launch() throws Exception {
        Platform.setGameFolder(firstRun);
        // Launching while firstRun is the game folder leaves the default config file there, which
        // fabricSetsUpOnceAndWritesDefaultConfig checks.
        FabricLoader.getInstance().launch();
        // Each listener turns an event into a short string so tests can compare HEARD with plain
        // lists; for example, a six-log felling at origin logs "tree 0,64,0 6".
        GeezEvents.CROP_HARVESTED.register((player, pos, state) -> HEARD.add("crop " + pos));
        GeezEvents.LEAF_DECAYED.register((level, pos) -> HEARD.add("leaf"));
        GeezEvents.TREE_FELLED.register((player, pos, count) -> HEARD.add("tree " + pos + " " + count));
    }

    @BeforeEach
    void freshGame(@TempDir Path gameFolder) {
        // Platform must point at the new, empty folder before load. load then finds no file,
        // writes the defaults and starts from them, so edits in one test never leak into the next.
        Platform.setGameFolder(gameFolder);
        SunflowerConfig.load();
        // cfg is the object get() hands to the features, so tests change options by setting its
        // fields without saving.
        cfg = SunflowerConfig.get();
        // A fresh class_746 each time, so armour worn in one HUD test does not show in the next.
        client.field_1724 = new class_746();
        HEARD.clear();
    }

    /**
     * Puts a single item in player's class_1304.field_6173 slot and returns that stack, so a test
     * can read its damage afterwards.
     */
    class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item, 1);
        player.method_5673(class_1304.field_6173, stack);
        return stack;
    }

    /**
     * Equips the client player, whose items the HUD draws, not the server player that hold uses.
     */
    void wear(class_1304 slot, class_1792 item, int damage) {
        class_1799 stack = new class_1799(item, 1);
        stack.method_7974(damage);
        client.field_1724.method_5673(slot, stack);
    }

    void place(class_2680 state, int x, int y, int z) {
        level.method_8652(new class_2338(x, y, z), state, 3);
    }

    /**
     * Sums item entity counts by item path and orb values under "xp", with keys in sorted order.
     * It then clears the level's entities so the next call counts only new drops. One wheat item
     * and a 2-value orb give {wheat=1, xp=2}.
     */
    Map<String, Integer> drops() {
        Map<String, Integer> drops = new TreeMap<>();
        level.entities(class_1542.class).forEach(item -> drops.merge(item.stack().method_7909().id.getPath(), item.stack().method_7947(), Integer::sum));
        level.entities(class_1303.class).forEach(orb -> drops.merge("xp", orb.value(), Integer::sum));
        level.entities.clear();
        return drops;
    }

    /**
     * Renders one HUD frame on a 480 by 270 canvas and returns what was drawn, as the strings the
     * assertions compare.
     */
    List<String> hudFrame() {
        class_332 graphics = new class_332(480, 270);
        ClientGuiEvent.RENDER_HUD.invoker().renderHud(graphics, null);
        return graphics.drawn;
    }

    @Test
    void fabricSetsUpOnceAndWritesDefaultConfig() {
        assertTrue(Files.exists(firstRun.resolve("config/sunflowers_qol.json")));
        // A second launch must not set things up again; exactly one key mapping shows the mod's
        // setup ran once.
        FabricLoader.getInstance().launch();
        assertEquals(1, KeyMappingRegistry.MAPPINGS.size());
    }

    @Test
    void neoForgeConstructsModsWithConfigScreenAndCommand() throws Exception {
        // Loads each mod named in a [[mods]] modId of a neoforge.mods.toml on the test classpath,
        // giving these two ids.
        ModLoader.launch();
        assertEquals(Set.of("sunflowers_qol", "geezapi"), ModLoader.MODS.keySet());
        class_437 modList = new class_437();
        // The screen keeps the mod list as its parent, so closing it can return there.
        ModLoader.openConfigScreen("sunflowers_qol", modList);
        assertSame(modList, ((ClothConfigScreen) client.field_1755).getParent());
        ModLoader.CLIENT_COMMANDS.execute("sunflowerconfig", new CommandSourceStack());
        // Opened through the client command, the screen has no parent.
        assertNull(((ClothConfigScreen) client.field_1755).getParent());
    }

    @Test
    void configFileWrittenReadBackAndDefaultsWhenBrokenOrEmpty() throws Exception {
        Path file = Platform.getConfigFolder().resolve("sunflowers_qol.json");
        // freshGame's load wrote the default xpAmount of 2.
        assertTrue(Files.readString(file).contains("\"xpAmount\": 2"));
        Files.writeString(file, "{\"xpAmount\": 7, \"durabilityMode\": \"NUMBER\"}");
        SunflowerConfig.load();
        assertEquals(7, SunflowerConfig.get().xpAmount);
        assertEquals(SunflowerConfig.DurabilityMode.NUMBER, SunflowerConfig.get().durabilityMode);
        // Options missing from the file, such as treeTimber, keep their defaults after load.
        assertTrue(SunflowerConfig.get().treeTimber);
        // Both truncated JSON and an empty file fall back to the default xpAmount of 2 instead of
        // failing.
        for (String broken : List.of("{\"xpAmount\": ", "")) {
            Files.writeString(file, broken);
            SunflowerConfig.load();
            assertEquals(2, SunflowerConfig.get().xpAmount);
        }
    }

    @Test
    void configScreenInEnglishSavesAndRefusesOutOfRange() throws Exception {
        // Running the command through Fabric's dispatcher opens the Cloth Config screen on the
        // client.
        ClientCommandManager.getActiveDispatcher().execute("sunflowerconfig", new FabricClientCommandSource() { });
        ClothConfigScreen screen = (ClothConfigScreen) client.field_1755;
        assertEquals(25, screen.lines().size());
        // A line still holding "sunflowers_qol." would be an untranslated key, so none of the 25
        // may contain it.
        assertTrue(screen.lines().stream().noneMatch(line -> line.contains("sunflowers_qol.")));
        Path file = Platform.getConfigFolder().resolve("sunflowers_qol.json");
        screen.entry("XP amount").setValue(5);
        assertTrue(screen.saveAll());
        // An X offset of 51 is out of range, so saveAll refuses it. The file keeps xpAmount 5, in
        // its place before fastLeafDecay, and armorHudXOffset 0.
        screen.entry("X offset").setValue(51);
        assertFalse(screen.saveAll());
        assertTrue(Files.readString(file).contains("\"xpAmount\": 5,\n  \"fastLeafDecay\""));
        assertTrue(Files.readString(file).contains("\"armorHudXOffset\": 0"));

        class_437 modList = new class_437();
        // The ModMenu factory must also hand control back: after method_25419 the client shows
        // modList again.
        client.method_1507(ModMenu.getConfigScreen("sunflowers_qol", modList));
        client.field_1755.method_25419();
        assertSame(modList, client.field_1755);
    }

    /**
     * Plants wheat with the given class_2302.field_10835 value at origin, equips item and uses it
     * there with hand, returning the interaction result.
     */
    class_1269 rightClickWheat(int age, class_1792 item, class_1268 hand) {
        place(class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, age), 0, 64, 0);
        hold(item);
        return player.useItemOn(hand, origin);
    }

    @Test
    void grownCropHarvestedWithHoeDropsLootAndOrb() {
        // This is the harvest case: age 7 and class_1802.field_8527 in class_1268.field_5808. It
        // gives one wheat, an orb of 2 (the default xpAmount), the crop reset to 0, one point of
        // damage on the tool and one crop event.
        assertEquals(class_1269.field_5812, rightClickWheat(7, class_1802.field_8527, class_1268.field_5808));
        assertEquals(Map.of("wheat", 1, "xp", 2), drops());
        assertEquals(0, level.method_8320(origin).method_11654(class_2302.field_10835));
        assertEquals(1, player.method_6047().method_7919());
        assertEquals(List.of("crop 0,64,0"), HEARD);
    }

    @Test
    void harvestLeavesVanillaAloneOtherwise() {
        // Each call changes one condition from the harvest case: age 6, item field_8556, hand
        // field_5810, then the option turned off. All of them pass and drop nothing.
        assertEquals(class_1269.field_5811, rightClickWheat(6, class_1802.field_8527, class_1268.field_5808));
        assertEquals(class_1269.field_5811, rightClickWheat(7, class_1802.field_8556, class_1268.field_5808));
        assertEquals(class_1269.field_5811, rightClickWheat(7, class_1802.field_8527, class_1268.field_5810));
        cfg.rightClickHarvest = false;
        assertEquals(class_1269.field_5811, rightClickWheat(7, class_1802.field_8527, class_1268.field_5808));
        assertEquals(Map.of(), drops());
        cfg.rightClickHarvest = true;
        // With xpAmount 0 the crop is still harvested, but no orb spawns.
        cfg.xpAmount = 0;
        rightClickWheat(7, class_1802.field_8527, class_1268.field_5808);
        assertEquals(Map.of("wheat", 1), drops());
    }

    /** A column of oak logs from y 64, under two 5x5 layers of leaves at its top. */
    void tree(int logs) {
        // The leaf box spans x and z from -2 to 2 at heights 63 + logs and 64 + logs. For tree(1)
        // that is 50 leaves at y 64 and 65, and the log at 0,64,0 replaces one, leaving 49.
        for (class_2338 pos : class_2338.method_10097(new class_2338(-2, 63 + logs, -2), new class_2338(2, 64 + logs, 2))) {
            level.method_8652(pos, class_2246.field_10503.method_9564(), 3);
        }
        for (int y = 64; y < 64 + logs; y++) {
            place(class_2246.field_10431.method_9564(), 0, y, 0);
        }
    }

    /**
     * Runs 120 server ticks, then lists leaf positions in the box x -2..6, y 64..65, z -2..2,
     * which covers both the tree and the lone leaf at x 6.
     */
    List<String> leavesAfterTicks() {
        for (int tick = 0; tick < 120; tick++) {
            server.tick();
        }
        List<String> leaves = new ArrayList<>();
        for (class_2338 pos : class_2338.method_10097(new class_2338(-2, 64, -2), new class_2338(6, 65, 2))) {
            if (level.method_8320(pos).method_26204() instanceof class_2397) {
                leaves.add(pos.toString());
            }
        }
        return leaves;
    }

    @Test
    void brokenLogDecaysUnsupportedLeavesAndStopClearsQueue() {
        tree(1);
        place(class_2246.field_10503.method_9564().method_11657(class_2397.field_11200, true), 2, 65, 2);
        place(class_2246.field_10431.method_9564(), 6, 64, 0);
        place(class_2246.field_10503.method_9564(), 6, 65, 0);
        player.breakBlock(origin);
        // Of the 49 tree leaves, only 2,65,2, set with class_2397.field_11200, stays. The leaf at
        // 6,65,0 stays beside its own log. The other 48 decay, giving 48 events and 48 saplings.
        assertEquals(List.of("2,65,2", "6,65,0"), leavesAfterTicks());
        assertEquals(48, HEARD.size());
        assertEquals(Map.of("oak_log", 1, "oak_sapling", 48), drops());

        // The second tree(1) turns 2,65,2 back into an ordinary leaf.
        tree(1);
        player.breakBlock(origin);
        server.stop();
        // After server.stop nothing decays during the ticks: the 49 new leaves plus 6,65,0 remain,
        // so stop must have emptied the pending decay.
        assertEquals(50, leavesAfterTicks().size());
    }

    @Test
    void axeFellsConnectedLogsUpToTheCapElseOneLog() {
        tree(5);
        // This log touches the column only diagonally, through 0,68,0, so it falls only because
        // the search checks all 26 neighbours.
        place(class_2246.field_10431.method_9564(), 1, 69, 1);
        class_1799 axe = hold(class_1802.field_8556);
        player.breakBlock(origin);
        // Breaking origin finds 5 other logs, the four above and the diagonal one. That gives 6
        // drops, 5 damage on the axe and a count of 6 in the event.
        assertEquals(6, drops().get("oak_log"));
        assertEquals(5, axe.method_7919());
        assertEquals(List.of("tree 0,64,0 6"), HEARD);

        cfg.timberMaxLogs = 16;
        tree(20);
        player.breakBlock(origin);
        // The cap of 16 lets the broken log and 15 found logs fall, so logs at y 80 to 83 stay.
        assertEquals(16, drops().get("oak_log"));
        hold(class_1802.field_8377);
        // 0,80,0 is now the lowest log; with class_1802.field_8377 in hand only that one falls.
        player.breakBlock(new class_2338(0, 80, 0));
        assertEquals(Map.of("oak_log", 1), drops());
    }

    @Test
    void silkTouchPicksUpSpawnerWithItsDataElseVanilla() {
        place(class_2246.field_10260.method_9564(), 0, 64, 0);
        ((class_2636) level.method_8321(origin)).spawnData.method_10582("id", "minecraft:zombie");
        hold(class_1802.field_8377).enchant(class_1893.field_9099, 1);
        player.breakBlock(origin);
        // The dropped spawner keeps the mob id written into spawnData, under SpawnData in the
        // stack's class_9334.field_49611 component.
        assertEquals("{SpawnData={id=minecraft:zombie}}", level.entities(class_1542.class).get(0).stack().method_58694(class_9334.field_49611).tag().toString());
        assertEquals(Map.of("spawner", 1), drops());

        place(class_2246.field_10260.method_9564(), 0, 64, 0);
        hold(class_1802.field_8377);
        player.breakBlock(origin);
        // Without the enchantment the spawner breaks normally: no item, orbs summing to 29, and
        // class_2246.field_10124 left at origin.
        assertEquals(Map.of("xp", 29), drops());
        assertEquals(class_2246.field_10124, level.method_8320(origin).method_26204());
    }

    /**
     * Each call computes one frame's FOV through the renderer, so each call also moves smooth zoom
     * one step.
     */
    float fov() {
        return client.field_1773.method_3196(null, 1.0f, true);
    }

    void frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            fov();
        }
    }

    @Test
    void zoomKeyNarrowsFovInstantlyOrSmoothlyWhenEnabled() {
        class_304 key = KeyMappingRegistry.MAPPINGS.get(0);
        assertEquals(SunflowersEnhancedVanilla.getKeyCategory(), key.category);
        cfg.smoothZoom = false;
        key.method_23481(true);
        float instant = fov();
        key.method_23481(false);
        // With smoothZoom off, the FOV jumps straight to the zoom FOV of 30 and back to the base
        // of 70.
        assertEquals(List.of(30f, 70f), List.of(instant, fov()));
        cfg.smoothZoom = true;
        key.method_23481(true);
        // Each smooth frame covers half the remaining gap: 70 + (30 - 70) * 0.5 = 50, then 40,
        // then 35.
        assertEquals(List.of(50f, 40f, 35f), List.of(fov(), fov(), fov()));
        frames(20);
        key.method_23481(false);
        // The 20 frames settled the FOV on 30, so releasing moves it half way back, to 50, and 20
        // more frames settle it at 70.
        assertEquals(50f, fov());
        frames(20);
        assertEquals(70f, fov());
        cfg.zoomEnabled = false;
        key.method_23481(true);
        // With zoomEnabled off the held key is ignored and the base FOV stays.
        assertEquals(70f, fov());
        key.method_23481(false);
    }

    @Test
    void armorHudBesideHotbarWithColouredBars() {
        wear(class_1304.field_6169, class_1802.field_8805, 0);
        wear(class_1304.field_6174, class_1802.field_8058, 264);
        wear(class_1304.field_6172, class_1802.field_8348, 400);
        wear(class_1304.field_6166, class_1802.field_8285, 43);
        // Items step 18 pixels right from x 75 at y 248. A bar follows only a damaged piece, and
        // its width and colour change with the damage, so the undamaged helmet has none.
        assertEquals(List.of("item minecraft:diamond_helmet 75,248", "item minecraft:diamond_chestplate 93,248",
                "fill 94,264 102,266 ffffcc00", "item minecraft:diamond_leggings 111,248", "fill 112,264 115,266 ffff3300",
                "item minecraft:diamond_boots 129,248", "fill 130,264 144,266 ff4cff00"), hudFrame());
        cfg.armorHudPosition = SunflowerConfig.ArmorHudPosition.RIGHT_OF_HOTBAR;
        cfg.armorHudXOffset = 10;
        cfg.armorHudYOffset = -5;
        // Moving to the right of the hotbar and applying offsets 10 and -5 puts the helmet at
        // 343,243 instead of 75,248.
        assertEquals("item minecraft:diamond_helmet 343,243", hudFrame().get(0));
        cfg.armorHudEnabled = false;
        assertEquals(List.of(), hudFrame());
    }

    @Test
    void heldDurabilityAsPercentOrNumberRedUnderTenPercent() {
        cfg.armorHudEnabled = false;
        wear(class_1304.field_6173, class_1802.field_8527, 1500);
        // 1500 damage leaves (1561 - 1500) / 1561, about 3.9 percent, shown as 4% and drawn red
        // because it is under ten percent.
        assertEquals(List.of("text 4% 240,236 ffff5555"), hudFrame());
        cfg.durabilityMode = SunflowerConfig.DurabilityMode.NUMBER;
        wear(class_1304.field_6173, class_1802.field_8527, 100);
        assertEquals(List.of("text 100 / 1561 240,236 ffffffff"), hudFrame());
        cfg.durabilityMode = SunflowerConfig.DurabilityMode.OFF;
        assertEquals(List.of(), hudFrame());
        cfg.durabilityMode = null;
        // A null durabilityMode draws nothing, as OFF does, instead of failing.
        assertEquals(List.of(), hudFrame());
        cfg.durabilityMode = SunflowerConfig.DurabilityMode.PERCENT;
        wear(class_1304.field_6173, class_1802.field_8861, 0);
        // class_1802.field_8861 is wheat, as the shulker test draws it, and has no durability to
        // show.
        assertEquals(List.of(), hudFrame());
    }

    /**
     * Renders one container frame whose hovered slot holds the given stack, or with no hovered
     * slot for null, with the mouse at mouseX, 100.
     */
    List<String> containerFrame(class_1799 hovered, int mouseX) {
        class_465 screen = new class_465();
        screen.field_2787 = hovered == null ? null : new class_1735(hovered);
        class_332 graphics = new class_332(480, 270);
        screen.method_25394(graphics, mouseX, 100, 1.0f);
        return graphics.drawn;
    }

    @Test
    void shulkerPreviewBesideCursorFlippedAtEdgeAndClearedOnLeave() {
        class_1799 box = new class_1799(new class_2480("red_shulker_box"));
        box.method_57379(class_9334.field_49622, new class_9288(List.of(class_1799.field_8037, new class_1799(class_1802.field_8861, 3))));
        // With the mouse at x 100 the outer fill starts at 106 and the inner at 108. The empty
        // first slot leaves its 18-pixel cell blank, so the 3 wheat sit at 126 = 108 + 18.
        assertEquals(List.of("fill 106,71 272,129 ff202020", "fill 108,73 270,127 cc101010", "item minecraft:wheat 126,73", "count 3 126,73"),
                containerFrame(box, 100));
        // At x 440 a panel on the right, 446 to 612, would pass the 480-wide canvas. It flips left
        // of the cursor instead, to 268 to 434.
        assertEquals("fill 268,71 434,129 ff202020", containerFrame(box, 440).get(0));
        // With no hovered slot the preview is cleared, so nothing is drawn.
        assertEquals(List.of(), containerFrame(null, 440));
        // A stack that is not a shulker box draws no preview.
        assertEquals(List.of(), containerFrame(new class_1799(class_1802.field_8861, 1), 100));
        cfg.shulkerPreviewEnabled = false;
        assertEquals(List.of(), containerFrame(box, 100));
    }
}
