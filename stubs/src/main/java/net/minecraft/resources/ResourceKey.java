// Stand-in for Minecraft's ResourceKey (Mojang name): the id of an entry or a registry.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final Identifier location;

    public ResourceKey(Identifier location) { this.location = location; }

    @Override
    public String toString() { return location.toString(); }
}
