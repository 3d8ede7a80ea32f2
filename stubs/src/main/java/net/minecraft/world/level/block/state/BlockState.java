// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    protected final Block block;

    protected BlockState(Block block) { this.block = block; }

    /**
     * Reads the tag JSON directly, not the registry's bound tags.
     */
    public boolean is(TagKey<Block> tag) { return tag.contains(block.id); }
}
