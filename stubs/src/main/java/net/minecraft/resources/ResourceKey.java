// Stand-in for Minecraft's ResourceKey: the id of an entry or a registry.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final Identifier location;

    public ResourceKey(Identifier location) { this.location = location; }
}
