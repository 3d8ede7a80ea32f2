// Stand-in for Minecraft's Registries.
package net.minecraft;

import net.minecraft.core.registries.Registries;

public class class_7924 extends Registries {
    public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>("enchantment");
}
