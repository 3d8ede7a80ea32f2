package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import net.minecraft.class_1303;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Spawns an experience orb worth the configured amount at the given block
 * position when the player harvests it.
 */
public final class XpOnHarvest {

    private XpOnHarvest() {}

    public static void reward(class_3222 player, class_2338 pos) {
        SunflowerConfig cfg = SunflowerConfig.get();
        // Does nothing when the feature is off or the amount is zero or negative, so no orb is
        // ever spawned with a non-positive value.
        if (!cfg.xpOnHarvest || cfg.xpAmount <= 0) return;

        class_3218 serverWorld = player.method_51469();
        // Offsets of 0.5 on x and z centre the orb in the block, and 0.25 on y lifts it slightly
        // above the block's base.
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.25;
        double z = pos.method_10260() + 0.5;
        serverWorld.method_8649(new class_1303(serverWorld, x, y, z, cfg.xpAmount));
    }
}
