/*
 * Fells the rest of a tree when a log is broken. init registers onLogBroken on Architectury's
 * BlockEvent.BREAK. The handler passes straight away unless four checks hold: treeTimber is on,
 * level.method_8608() is false, the level is a class_3218, and the state is a timber log. The
 * stack from player.method_6047() must also carry the TIMBER_AXES tag. It then gathers up to
 * timberMaxLogs - 1 connected logs breadth-first, breaks each one for the player, asks
 * FastLeafDecay to hurry the leaves around it, damages the axe once and fires
 * GeezEvents.TREE_FELLED. Every path returns pass, so the log the player hit always goes through
 * the normal break.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.api.GeezEvents;
import com.melbelio.enhancedvanilla.api.GeezTags;
import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.architectury.utils.value.IntValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class TreeTimber {

    private TreeTimber() {}

    public static void init() {
        BlockEvent.BREAK.register(TreeTimber::onLogBroken);
    }

    private static EventResult onLogBroken(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            class_3222 player,
            IntValue xp
    ) {
        SunflowerConfig cfg = SunflowerConfig.get();
        if (!cfg.treeTimber) return EventResult.pass();
        if (level.method_8608()) return EventResult.pass();
        if (!(level instanceof class_3218 serverLevel)) return EventResult.pass();
        if (!GeezTags.isTimberLog(state)) return EventResult.pass();

        class_1799 axe = player.method_6047();
        if (!axe.method_31573(GeezTags.TIMBER_AXES)) return EventResult.pass();

        // The broken log counts toward the cap, so at most timberMaxLogs - 1 others fall.
        List<class_2338> logs = connectedLogs(serverLevel, pos, cfg.timberMaxLogs - 1);
        for (class_2338 log : logs) {
            serverLevel.method_8651(log, true, player);
            FastLeafDecay.accelerateAround(serverLevel, log);
        }
        // Each extra log costs the axe 1 durability; the broken one is left to the vanilla break.
        axe.method_71012(logs.size(), player, class_1268.field_5808);
        // The count includes the broken log: with 5 other logs found, the event reports 6.
        GeezEvents.TREE_FELLED.invoker().onTreeFelled(player, pos, logs.size() + 1);
        // Returning pass lets the broken log itself break as vanilla breaks it.
        return EventResult.pass();
    }

    /**
     * A breadth-first search over all 26 neighbours, so diagonal branches count. The start log is
     * not in the result.
     */
    private static List<class_2338> connectedLogs(class_3218 level, class_2338 start, int max) {
        List<class_2338> logs = new ArrayList<>();
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> queue = new ArrayDeque<>();
        visited.add(start);
        queue.add(start);

        while (!queue.isEmpty() && logs.size() < max) {
            class_2338 current = queue.poll();
            for (class_2338 pos : class_2338.method_10097(current.method_10069(-1, -1, -1), current.method_10069(1, 1, 1))) {
                // The cap is checked per neighbour as well as per node, so the list never grows
                // past max. A timberMaxLogs of 1 gives max 0 and an empty list, yet the event
                // still fires with count 1.
                if (logs.size() >= max) break;
                class_2338 neighbor = pos.method_10062();
                // visited already holds start, so the broken log is never added again, and a log
                // reached from two sides is queued only once.
                if (!visited.add(neighbor) || !GeezTags.isTimberLog(level.method_8320(neighbor))) continue;
                logs.add(neighbor);
                queue.add(neighbor);
            }
        }
        return logs;
    }
}
