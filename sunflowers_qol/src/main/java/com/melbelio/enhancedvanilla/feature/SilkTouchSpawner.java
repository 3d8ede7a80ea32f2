/*
 * Handles a server-side break of class_2246.field_10260 by a non-creative player whose main-hand
 * tool has class_1893.field_9099 at level 1 or more. In that case it drops a new field_10260 stack
 * that carries the block entity's SpawnData, removes the block, fires world event 2001 itself, and
 * then interrupts the normal break. Any failed check passes, and the break goes ahead unchanged.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.architectury.utils.value.IntValue;

import net.minecraft.class_11580;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public final class SilkTouchSpawner {

    private SilkTouchSpawner() {}

    public static void init() {
        BlockEvent.BREAK.register(SilkTouchSpawner::onSpawnerBroken);
    }

    private static EventResult onSpawnerBroken(
            class_1937 level,
            class_2338 pos,
            class_2680 state,
            class_3222 player,
            IntValue xpToDrop
    ) {
        if (!SunflowerConfig.get().silkTouchSpawner)                   return EventResult.pass();
        if (level.method_8608())                                             return EventResult.pass();
        if (!(level instanceof class_3218 serverLevel))                     return EventResult.pass();
        if (!state.method_27852(class_2246.field_10260))                  return EventResult.pass();
        // Creative breaking drops nothing, so it is left to vanilla.
        if (player.method_7337())                                         return EventResult.pass();

        class_1799 tool = player.method_6047();
        // Without the enchantment, the break is left to vanilla.
        if (!hasSilkTouch(tool, serverLevel)) return EventResult.pass();

        // Only SpawnData is carried over; everything else in the block entity's data stays behind.
        class_2487 data = captureSpawnerData(serverLevel, pos);
        class_1799 spawner = new class_1799(class_2246.field_10260);
        // Wraps the tag with block-entity type field_11889 and stores it in the stack's
        // field_49611 component, so the data travels with the item.
        class_11580<class_2591<?>> typed = class_11580.method_72535(class_2591.field_11889, data);
        spawner.method_57379(class_9334.field_49611, typed);

        // The stack is dropped before the block at the same position is removed.
        class_2248.method_9577(serverLevel, pos, spawner);
        serverLevel.method_8650(pos, false);
        // Fired here because the normal break is interrupted below.
        serverLevel.method_20290(2001, pos, class_2248.method_9507(state));

        // interruptFalse ends the event with a false result, so the normal break does not follow
        // this custom drop.
        return EventResult.interruptFalse();
    }

    private static boolean hasSilkTouch(class_1799 tool, class_3218 level) {
        class_6880<class_1887> silkTouch = level.method_30349()
                .method_30530(class_7924.field_41265)
                .method_46747(class_1893.field_9099);
        return class_1890.method_8225(silkTouch, tool) > 0;
    }

    /**
     * Always returns a tag with a SpawnData key. It holds the block entity's SpawnData when
     * present, and an empty tag when that key is absent or no class_2636 is at pos.
     */
    private static class_2487 captureSpawnerData(class_3218 level, class_2338 pos) {
        class_2487 root = new class_2487();
        if (level.method_8321(pos) instanceof class_2636 be) {
            class_2487 beNbt = be.method_16887(level.method_30349());
            if (beNbt.method_10545("SpawnData"))
                root.method_10566("SpawnData", beNbt.method_68568("SpawnData").method_10553());
            else
                root.method_10566("SpawnData", new class_2487());
        } else {
            root.method_10566("SpawnData", new class_2487());
        }
        return root;
    }
}
