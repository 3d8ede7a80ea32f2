// Stand-in for Minecraft's LootContextParam.
package net.minecraft;

public final class class_169<T> {
}
