/*
 * Defines block and item tag keys in the geez namespace, plus predicates that test a block state
 * against the block tags. Which blocks belong to each tag comes from tag data, not from this code.
 */
package com.melbelio.enhancedvanilla.api;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Shared block and item tags in the 'geez' namespace.
public final class GeezTags {
    public static final TagKey<Block> CROPS = TagKey.create(Registries.BLOCK, GeezAPI.geezId("crops"));
    public static final TagKey<Block> QUICK_LEAVES = TagKey.create(Registries.BLOCK, GeezAPI.geezId("quick_leaves"));
    public static final TagKey<Block> TIMBER_LOGS = TagKey.create(Registries.BLOCK, GeezAPI.geezId("timber_logs"));
    /**
     * This is the only item tag, and unlike the block tags it has no helper predicate here.
     */
    public static final TagKey<Item> TIMBER_AXES = TagKey.create(Registries.ITEM, GeezAPI.geezId("timber_axes"));

    private GeezTags() {
    }

    /**
     * True when the state's block is in geez:crops; the two helpers below follow the same pattern
     * for their tags.
     */
    public static boolean isCrop(BlockState state) {
        return state.is(CROPS);
    }

    public static boolean isQuickLeaf(BlockState state) {
        return state.is(QUICK_LEAVES);
    }

    public static boolean isTimberLog(BlockState state) {
        return state.is(TIMBER_LOGS);
    }
}
