/*
 * Declares three shared events, for crop harvests, leaf decay and tree felling, each with a
 * one-method listener type. createLoop builds an invoker that calls every registered listener in
 * turn. The listeners return nothing, so none can stop the others from running.
 */
package com.melbelio.enhancedvanilla.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

// Shared loop events.
public final class GeezEvents {
    public static final Event<CropHarvested> CROP_HARVESTED = EventFactory.createLoop();
    public static final Event<LeafDecayed> LEAF_DECAYED = EventFactory.createLoop();
    public static final Event<TreeFelled> TREE_FELLED = EventFactory.createLoop();

    private GeezEvents() {
    }

    @FunctionalInterface
    public interface CropHarvested {
        void onCropHarvested(Player player, BlockPos pos, BlockState state);
    }

    @FunctionalInterface
    public interface LeafDecayed {
        void onLeafDecayed(ServerLevel level, BlockPos pos);
    }

    @FunctionalInterface
    public interface TreeFelled {
        /**
         * logCount is supplied by the code that fires the event, as the number of logs felled.
         */
        void onTreeFelled(Player player, BlockPos pos, int logCount);
    }
}
