// Stand-in for Minecraft's ResourceKey.
package net.minecraft;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class class_5321<T> extends ResourceKey<T> {
    public class_5321(String path) { super(Identifier.fromNamespaceAndPath("minecraft", path)); }
}
