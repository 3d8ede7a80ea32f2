/*
 * Handles a main-hand right click by a class_3222 player holding an item in the
 * class_3489.field_42613 tag on a block that GeezTags.isCrop accepts. If the block's integer "age"
 * property is at its highest value, it rolls the block's loot and drops everything except the
 * items isPureSeed lists. It then damages the tool by 1, resets age to its lowest value, and calls
 * XpOnHarvest.reward and CROP_HARVESTED. A failed check returns field_5811; a harvest returns
 * field_5812.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.api.GeezEvents;
import com.melbelio.enhancedvanilla.api.GeezTags;
import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.event.events.common.InteractionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_8567;

public final class RightClickHarvest {

    private RightClickHarvest() {}

    public static void init() {
        InteractionEvent.RIGHT_CLICK_BLOCK.register(RightClickHarvest::onRightClickBlock);
    }

    private static class_1269 onRightClickBlock(
            class_1657 player,
            class_1268 hand,
            class_2338 pos,
            class_2350 face
    ) {
        if (hand != class_1268.field_5808) return class_1269.field_5811;
        if (!(player instanceof class_3222 serverPlayer)) return class_1269.field_5811;
        if (!SunflowerConfig.get().rightClickHarvest)
            return class_1269.field_5811;

        class_1799 tool = serverPlayer.method_6047();
        if (!tool.method_31573(class_3489.field_42613)) return class_1269.field_5811;

        class_1937 level = serverPlayer.method_51469();
        class_2680 state = level.method_8320(pos);
        if (!GeezTags.isCrop(state))
            return class_1269.field_5811;

        class_2758 age = ageProperty(state);
        // Ripe only at the maximum of the property's allowed values: with ages 0..7, only age 7
        // harvests. A block with no integer "age" property is ignored.
        if (age == null || state.method_11654(age) < Collections.max(age.method_11898()))
            return class_1269.field_5811;

        harvest(serverPlayer, pos, state, age);
        return class_1269.field_5812;
    }

    private static void harvest(class_3222 player, class_2338 pos, class_2680 state, class_2758 age) {
        class_3218 level = player.method_51469();
        class_1799 tool = player.method_6047();

        // The loot context carries a vector for the block position, the tool and the player.
        class_8567.class_8568 lootBuilder = new class_8567.class_8568(level)
                .method_51874(class_181.field_24424, class_243.method_24953(pos))
                .method_51874(class_181.field_1229, tool)
                .method_51877(class_181.field_1226, player);

        // Copied into an ArrayList so removeIf has a modifiable list to work on.
        List<class_1799> drops = new ArrayList<>(state.method_26189(lootBuilder));
        // A stack of any listed item is removed whole, whatever its count.
        drops.removeIf(RightClickHarvest::isPureSeed);

        tool.method_71012(1, player, class_1268.field_5808);

        // Resetting to the minimum age keeps the block in place instead of breaking it. The ripe
        // state read earlier is still what CROP_HARVESTED receives.
        class_2680 reset = state.method_11657(age, Collections.min(age.method_11898()));
        level.method_8652(pos, reset, 3);

        for (class_1799 drop : drops) {
            class_2248.method_9577(level, pos, drop);
        }

        XpOnHarvest.reward(player, pos);
        GeezEvents.CROP_HARVESTED.invoker().onCropHarvested(player, pos, state);
    }

    /**
     * Scans the state's properties and returns the first integer property named "age", or null
     * when there is none; the public ripeness check above uses it.
     */
    public static class_2758 ageProperty(class_2680 state) {
        for (class_2769<?> property : state.method_28501()) {
            if (property instanceof class_2758 intProp && "age".equals(property.method_11899()))
                return intProp;
        }
        return null;
    }

    /**
     * Matches exactly six items; a stack of any of them counts as a seed.
     */
    private static boolean isPureSeed(class_1799 stack) {
        return stack.method_31574(class_1802.field_8317)
                || stack.method_31574(class_1802.field_46249)
                || stack.method_31574(class_1802.field_46250)
                || stack.method_31574(class_1802.field_8309)
                || stack.method_31574(class_1802.field_42711)
                || stack.method_31574(class_1802.field_43195);
    }
}
