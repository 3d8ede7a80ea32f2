// Stand-in for Minecraft's Enchantment (intermediary name).
package net.minecraft;

public class class_1887 {
}
