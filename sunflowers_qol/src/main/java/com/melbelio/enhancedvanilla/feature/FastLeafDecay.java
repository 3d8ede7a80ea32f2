/*
 * Speeds up leaf decay after a block tagged GeezTags.TIMBER_LOGS is broken on the server. The
 * break scans a cube of RADIUS around it and schedules each qualifying leaf block with a random
 * due time in PENDING, keyed by dimension and then by position. A post-tick handler collects
 * entries whose due time has arrived, then tries each one. A leaf that can still reach a log
 * through connected leaves is rescheduled; any other is removed with method_22352 and reported
 * through LEAF_DECAYED. PENDING is static, shared by all dimensions and cleared when the server
 * stops.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.api.GeezEvents;
import com.melbelio.enhancedvanilla.api.GeezTags;
import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.utils.value.IntValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public final class FastLeafDecay {
    /**
     * Half-size of the scanned cube, so one scan visits 17 x 17 x 17 = 4913 positions.
     */
    public static final int RADIUS = 8;

    /**
     * Most leaf-to-leaf steps searched for a log before a leaf counts as unsupported.
     */
    private static final int MAX_LOG_DISTANCE = 6;
    private static final int SPEED_MULTIPLIER = 5;
    /**
     * With SPEED_MULTIPLIER 5 this is 120, the bound passed to RANDOM when picking a delay.
     */
    private static final int MAX_DELAY_TICKS = 20 * (SPEED_MULTIPLIER + 1);
    private static final class_5819 RANDOM = class_5819.method_43047();
    /**
     * Maps each dimension key to its leaf positions and their due times, with at most one entry
     * per position.
     */
    private static final Map<class_5321<class_1937>, Map<class_2338, Long>> PENDING = new HashMap<>();

    private FastLeafDecay() {}

    public static void init() {
        BlockEvent.BREAK.register(FastLeafDecay::onLogBroken);
        TickEvent.SERVER_POST.register(FastLeafDecay::onServerTick);
        LifecycleEvent.SERVER_STOPPING.register(server -> PENDING.clear());
    }

    public static void accelerateAround(class_3218 level, class_2338 center) {
        if (!SunflowerConfig.get().fastLeafDecay) return;

        for (class_2338 pos : class_2338.method_10097(
                center.method_10069(-RADIUS, -RADIUS, -RADIUS),
                center.method_10069(RADIUS, RADIUS, RADIUS)
        )) {
            class_2680 state = level.method_8320(pos);
            if (!(state.method_26204() instanceof class_2397)) continue;
            if (state.method_11654(class_2397.field_11200)) continue;

            // Passes pos.method_10062() rather than the loop variable, since the position is kept
            // as a map key.
            schedule(level, pos.method_10062());
        }
    }

    private static void schedule(class_3218 level, class_2338 pos) {
        // The +1 keeps a new entry from being due at the same method_75260 reading it was
        // scheduled at.
        long due = level.method_75260() + RANDOM.method_43048(MAX_DELAY_TICKS) + 1L;
        // merge with Math::min keeps the earlier due time when a leaf is scheduled twice: due 150
        // and then 130 leaves 130.
        PENDING.computeIfAbsent(level.method_27983(), key -> new HashMap<>())
                .merge(pos, due, Math::min);
    }

    private static EventResult onLogBroken(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            class_3222 player,
            IntValue xp
    ) {
        if (!SunflowerConfig.get().fastLeafDecay) return EventResult.pass();
        // Breaks on a client-side level are ignored, so scheduling only happens on the server.
        if (level.method_8608()) return EventResult.pass();
        if (!(level instanceof class_3218 serverLevel)) return EventResult.pass();
        if (!state.method_26164(GeezTags.TIMBER_LOGS)) return EventResult.pass();

        accelerateAround(serverLevel, pos);
        // Always passes, so the break itself goes ahead normally.
        return EventResult.pass();
    }

    private static void onServerTick(MinecraftServer server) {
        if (PENDING.isEmpty()) return;

        // Due entries are collected first and decayed after both loops end. tryDecay can call
        // schedule, which changes PENDING while its iterators are still open.
        List<DueDecay> due = null;
        Iterator<Map.Entry<class_5321<class_1937>, Map<class_2338, Long>>> dimensions = PENDING.entrySet().iterator();
        while (dimensions.hasNext()) {
            Map.Entry<class_5321<class_1937>, Map<class_2338, Long>> entry = dimensions.next();
            class_3218 level = server.method_3847(entry.getKey());
            // A dimension the server no longer returns is dropped together with its pending
            // leaves.
            if (level == null) {
                dimensions.remove();
                continue;
            }

            long now = level.method_75260();
            Iterator<Map.Entry<class_2338, Long>> positions = entry.getValue().entrySet().iterator();
            while (positions.hasNext()) {
                Map.Entry<class_2338, Long> pending = positions.next();
                // An entry stays until the level's method_75260 reading reaches its due time.
                if (pending.getValue() > now) continue;
                positions.remove();

                if (due == null) due = new ArrayList<>();
                due.add(new DueDecay(level, pending.getKey()));
            }
        }

        if (due == null) return;
        for (DueDecay decay : due) {
            tryDecay(decay.level(), decay.pos());
        }
    }

    private static void tryDecay(class_3218 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (!(state.method_26204() instanceof class_2397)) return;
        if (state.method_11654(class_2397.field_11200)) return;

        // A leaf still joined to a log gets a fresh random delay rather than being removed, so it
        // keeps being rechecked.
        if (hasNearbyLog(level, pos)) {
            schedule(level, pos);
            return;
        }

        level.method_22352(pos, true);
        GeezEvents.LEAF_DECAYED.invoker().onLeafDecayed(level, pos);
    }

    /**
     * Breadth-first search across face neighbours that are leaves or logs. Each outer pass is one
     * step, so a log at most MAX_LOG_DISTANCE (6) steps away returns true, and positions queued in
     * the sixth pass are never checked.
     */
    private static boolean hasNearbyLog(class_3218 level, class_2338 leaf) {
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> queue = new ArrayDeque<>();

        visited.add(leaf);
        addLeafNeighbors(level, leaf, visited, queue);

        for (int distance = 1; distance <= MAX_LOG_DISTANCE; distance++) {
            for (int size = queue.size(); size > 0; size--) {
                class_2338 pos = queue.poll();
                // The queue ran dry: no more connected leaves or logs to explore.
                if (pos == null) return false;
                if (level.method_8320(pos).method_26164(GeezTags.TIMBER_LOGS)) {
                    return true;
                }

                addLeafNeighbors(level, pos, visited, queue);
            }
        }

        return false;
    }

    private static void addLeafNeighbors(
            class_3218 level,
            class_2338 pos,
            Set<class_2338> visited,
            Deque<class_2338> queue
    ) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            // visited.add returns false for a position already seen, so each position is queued at
            // most once.
            if (!visited.add(neighbor)) continue;

            class_2680 state = level.method_8320(neighbor);
            if (state.method_26164(GeezTags.TIMBER_LOGS) || state.method_26204() instanceof class_2397) {
                queue.add(neighbor);
            }
        }
    }

    /**
     * Pairs a level with a due position so decay can run after the PENDING iterators finish.
     */
    private record DueDecay(class_3218 level, class_2338 pos) {}
}
