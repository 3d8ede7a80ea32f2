/*
 * Runs a scripted session for the loader named by the single argument. It registers printing
 * listeners on GeezEvents, launches Fabric or NeoForge, then calls scenario methods that place
 * blocks in LEVEL, act through PLAYER or CLIENT and print what resulted. Both loaders end with a
 * GeezAPI and GeezConfigHelper round trip. CLIENT, SERVER, LEVEL and PLAYER are static and shared,
 * so each scenario sees what earlier ones left, except dropped entities, which pickUp clears after
 * counting them. configScreen only reads whatever screen the step before it left in
 * CLIENT.field_1755.
 */
package com.melbelio.enhancedvanilla.example;

import com.melbelio.enhancedvanilla.api.GeezAPI;
import com.melbelio.enhancedvanilla.api.GeezConfigHelper;
import com.melbelio.enhancedvanilla.api.GeezEvents;
import com.terraformersmc.modmenu.ModMenu;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.platform.Platform;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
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
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2480;
import net.minecraft.class_2636;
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

/** Plays the loader's and the game's part: loads both mods, then one short session in the stand-in game. */
public final class ExampleGame {
    /**
     * Shared by every scenario: LEVEL comes from SERVER through class_1937.field_25179 and PLAYER
     * is built in it, so every scenario places blocks in and reads drops from this one level.
     */
    static final class_310 CLIENT = class_310.method_1551();
    static final MinecraftServer SERVER = new MinecraftServer();
    static final class_3218 LEVEL = SERVER.method_3847(class_1937.field_25179);
    static final class_3222 PLAYER = new class_3222(LEVEL);

    /**
     * Written to example_settings.json at the end of main; its one component, radius, goes up by
     * one on each save there.
     */
    record ExampleSettings(int radius) {
    }

    public static void main(String[] args) throws Exception {
        // Exactly one argument picks the loader. With none or two, the value is an empty string,
        // which matches neither branch and ends in the usage message and exit code 2.
        String loader = args.length == 1 ? args[0] : "";
        // Platform.getConfigFolder, read for sunflowers_qol.json in the Fabric branch, resolves to
        // run/config under this folder.
        Platform.setGameFolder(Path.of("run"));
        // Another mod listening to the Geez API's events.
        GeezEvents.CROP_HARVESTED.register((player, pos, state) -> System.out.println("  CROP_HARVESTED at " + pos));
        // Prints a dot with no newline, so leaves that decay during timber's 130 ticks show as one
        // row of dots. The leading line break of timber's last println ends that row.
        GeezEvents.LEAF_DECAYED.register((level, pos) -> System.out.print("."));
        GeezEvents.TREE_FELLED.register((player, pos, count) -> System.out.println("  TREE_FELLED at " + pos + ": " + count + " logs"));

        // launch runs first because it calls the mods' entrypoints and fires the client command
        // registration callback. Without it the dispatcher has no sunflowerconfig command, and
        // execute throws CommandSyntaxException.
        if (loader.equals("fabric")) {
            FabricLoader.getInstance().launch();
            harvest();
            timber();
            spawner();
            hudAndZoom();
            // configScreen then casts CLIENT.field_1755 to ClothConfigScreen, so this command has
            // to leave such a screen there or the cast throws.
            ClientCommandManager.getActiveDispatcher().execute("sunflowerconfig", new FabricClientCommandSource() { });
            configScreen("/sunflowerconfig", true);
            // Builds the screen from the first modmenu entrypoint of sunflowers_qol, with a fresh
            // class_437 as parent. false then prints only the first line.
            CLIENT.method_1507(ModMenu.getConfigScreen("sunflowers_qol", new class_437()));
            configScreen("Mod Menu's config button", false);
            // Sets the entry labelled XP amount to 3 and saves every entry. saveAll gives false
            // and saves nothing while any entry reports an error.
            ClothConfigScreen screen = (ClothConfigScreen) CLIENT.field_1755;
            screen.entry("XP amount").setValue(3);
            // The (?s) flag lets .* cross line breaks, so the whole file collapses to the one
            // pair. A file spreading {"xpAmount": 3, "x": 1} over several lines prints "xpAmount":
            // 3, and a file without that pair is printed whole.
            System.out.println("XP amount set to 3, saved: " + screen.saveAll() + "; the config file now holds "
                    + Files.readString(Platform.getConfigFolder().resolve("sunflowers_qol.json")).replaceAll("(?s).*(\"xpAmount\": \\d+).*", "$1"));
        } else if (loader.equals("neoforge")) {
            // NeoForge runs a shorter session: first the config screen from the Mods list, then
            // the command, then only harvest. timber, spawner and hudAndZoom run on Fabric alone.
            ModLoader.launch();
            System.out.println("mods constructed: " + ModLoader.MODS.keySet());
            ModLoader.openConfigScreen("sunflowers_qol", new class_437());
            configScreen("the Mods list's config button", true);
            ModLoader.CLIENT_COMMANDS.execute("sunflowerconfig", new CommandSourceStack());
            configScreen("/sunflowerconfig", false);
            harvest();
        } else {
            System.err.println("usage: ExampleGame fabric|neoforge");
            System.exit(2);
        }
        // Reached after either branch, since the usage case exits first.
        GeezAPI.announce();
        Path file = GeezConfigHelper.configPath("example_settings.json");
        // If load gives the supplier's ExampleSettings(4), save stores radius 5, and the second
        // load, whose supplier gives null, prints ExampleSettings[radius=5].
        ExampleSettings settings = GeezConfigHelper.load(file, ExampleSettings.class, () -> new ExampleSettings(4));
        GeezConfigHelper.save(file, new ExampleSettings(settings.radius() + 1));
        System.out.println(GeezAPI.geezId("example_settings") + ": " + settings + ", one more radius saved and read back: "
                + GeezConfigHelper.load(file, ExampleSettings.class, () -> null));
    }

    /**
     * Sets (0,64,0) with class_2302.field_10835 at 7 and uses hand field_5808 on it, printing
     * consumed only for class_1269.field_5812. It then prints the drops, that property afterwards
     * and method_7919 of the stack passed to hold.
     */
    static void harvest() {
        class_2338 pos = new class_2338(0, 64, 0);
        LEVEL.method_8652(pos, class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, 7), 3);
        class_1799 hoe = hold(new class_1799(class_1802.field_8527, 1));
        System.out.println("grown wheat right-clicked with a hoe: " + (PLAYER.useItemOn(class_1268.field_5808, pos) == class_1269.field_5812 ? "consumed" : "passed"));
        System.out.println("  " + pickUp() + ", age now " + LEVEL.method_8320(pos).method_11654(class_2302.field_10835) + ", hoe damage " + hoe.method_7919());
    }

    /**
     * Fills the box between (3,66,3) and (7,68,7) with field_10503, then sets field_10431 at
     * (5,64,5) to (5,67,5). The column comes second because (5,67,5) lies inside the box and has
     * to end up as the column's block. The pickUp right after the break means the drops printed
     * after the 130 ticks are only those that appeared during the ticks.
     */
    static void timber() {
        for (class_2338 pos : class_2338.method_10097(new class_2338(3, 66, 3), new class_2338(7, 68, 7))) {
            LEVEL.method_8652(pos, class_2246.field_10503.method_9564(), 3);
        }
        for (int y = 64; y < 68; y++) {
            LEVEL.method_8652(new class_2338(5, y, 5), class_2246.field_10431.method_9564(), 3);
        }
        class_1799 axe = hold(new class_1799(class_1802.field_8556, 1));
        PLAYER.breakBlock(new class_2338(5, 64, 5));
        System.out.println("  bottom log of a 4-log oak broken with a diamond axe: " + pickUp() + ", axe damage " + axe.method_7919() + "; leaves decaying:");
        for (int tick = 0; tick < 130; tick++) {
            SERVER.tick();
        }
        System.out.println("\n  " + pickUp());
    }

    /**
     * Gives the block entity, cast to class_2636, the id minecraft:zombie in spawnData before the
     * break, so the printed item data shows whether that tag was carried onto the drop. The first
     * class_1542 entity is read before pickUp clears the entities, and get(0) throws if the break
     * dropped none.
     */
    static void spawner() {
        class_2338 pos = new class_2338(10, 64, 10);
        LEVEL.method_8652(pos, class_2246.field_10260.method_9564(), 3);
        ((class_2636) LEVEL.method_8321(pos)).spawnData.method_10582("id", "minecraft:zombie");
        // hold returns the stack it was given, so enchant is applied to that same stack.
        hold(new class_1799(class_1802.field_8377, 1)).enchant(class_1893.field_9099, 1);
        PLAYER.breakBlock(pos);
        System.out.println("spawner broken with a Silk Touch pickaxe: block now " + LEVEL.method_8320(pos).method_26204().id
                + ", item data " + LEVEL.entities(class_1542.class).get(0).stack().method_58694(class_9334.field_49611).tag() + ", " + pickUp());
    }

    static void hudAndZoom() {
        // Replaces CLIENT.field_1724 with a fresh class_746 and keeps a local handle for filling
        // its slots.
        class_746 client = CLIENT.field_1724 = new class_746();
        client.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8805, 1));
        client.method_6118(class_1304.field_6169).method_7974(300);
        // Slot field_6173 gets whatever PLAYER.method_6047 returns, so this frame depends on the
        // state earlier scenarios left in PLAYER.
        client.method_5673(class_1304.field_6173, PLAYER.method_6047());
        class_332 graphics = new class_332(480, 270);
        // The invoker calls each registered RENDER_HUD listener in turn, passing a null
        // class_9779.
        ClientGuiEvent.RENDER_HUD.invoker().renderHud(graphics, null);
        System.out.println("HUD frame, 480x270: " + graphics.drawn);

        // Takes the first registered key mapping; get(0) throws if none was registered.
        class_304 key = KeyMappingRegistry.MAPPINGS.get(0);
        System.out.print(key.name + " (" + key.category.id() + "), FOV up: " + fov() + ", held:");
        key.method_23481(true);
        // String concatenation evaluates left to right, so the four calls while held and the four
        // after release are successive samples showing how the value moves.
        System.out.print(" " + fov() + " " + fov() + " " + fov() + " " + fov() + ", released:");
        key.method_23481(false);
        System.out.println(" " + fov() + " " + fov() + " " + fov() + " " + fov());

        class_1799 box = new class_1799(new class_2480("red_shulker_box"));
        box.method_57379(class_9334.field_49622, new class_9288(List.of(new class_1799(class_1802.field_8058, 1), new class_1799(class_1802.field_8861, 64))));
        class_465 screen = new class_465();
        screen.field_2787 = new class_1735(box);
        // A fresh class_332 keeps the HUD frame's output out of what drawn prints for the
        // container frame.
        graphics = new class_332(480, 270);
        screen.method_25394(graphics, 100, 120, 1.0f);
        System.out.println("container frame, mouse at 100,120 over a red shulker box: " + graphics.drawn);
    }

    /**
     * Each call is one sample of method_3196 with a null first argument, 1.0f and true; hudAndZoom
     * relies on that when it calls it repeatedly.
     */
    static float fov() {
        return CLIENT.field_1773.method_3196(null, 1.0f, true);
    }

    /**
     * Throws ClassCastException unless the previous step left a ClothConfigScreen in
     * CLIENT.field_1755. A null parent prints "no screen". listed true prints up to 99 lines;
     * false prints only the first, the title.
     */
    static void configScreen(String from, boolean listed) {
        ClothConfigScreen screen = (ClothConfigScreen) CLIENT.field_1755;
        System.out.println("config screen from " + from + ", over " + (screen.getParent() == null ? "no screen" : "its parent") + ":");
        screen.lines().stream().limit(listed ? 99 : 1).forEach(line -> System.out.println("  " + line));
    }

    /**
     * Puts the stack in PLAYER's field_6173 slot and returns the same reference, so callers can
     * keep reading or changing it after it is held.
     */
    static class_1799 hold(class_1799 stack) {
        PLAYER.method_5673(class_1304.field_6173, stack);
        return stack;
    }

    /**
     * Merges stack counts per item id into a TreeMap, so ids print sorted and repeats add up. Two
     * entities of one id with counts 1 and 2 give {id=3}, and an empty level gives "drops {}, xp
     * 0". Clearing every entity afterwards makes the next call count only later drops.
     */
    static String pickUp() {
        Map<String, Integer> items = new TreeMap<>();
        LEVEL.entities(class_1542.class).forEach(item -> items.merge(item.stack().method_7909().id.toString(), item.stack().method_7947(), Integer::sum));
        int xp = LEVEL.entities(class_1303.class).stream().mapToInt(class_1303::value).sum();
        LEVEL.entities.clear();
        return "drops " + items + ", xp " + xp;
    }
}
