// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;

public class Block {
    public final Identifier id;

    /**
     * The namespace is fixed to minecraft; real blocks get their id from the registry.
     */
    public Block(String path) { this.id = Identifier.fromNamespaceAndPath("minecraft", path); }
}
