// Stand-in for Minecraft's ItemTags.
package net.minecraft;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class class_3489 {
    public static final TagKey<Item> field_42613 = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", "hoes"));
}
