// Stand-in for Minecraft's DataComponentType (intermediary name).
package net.minecraft;

public final class class_9331<T> {
}
