// Stand-in for Minecraft's LootContextParam (intermediary name).
package net.minecraft;

public final class class_169<T> {
}
