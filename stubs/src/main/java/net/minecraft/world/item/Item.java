// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public class Item {
    public final Identifier id;

    /**
     * The namespace is fixed to minecraft; real items get their id from the registry.
     */
    public Item(String path) { this.id = Identifier.fromNamespaceAndPath("minecraft", path); }
}
