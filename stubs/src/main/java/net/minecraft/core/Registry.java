// Stand-in for Minecraft's Registry (Mojang name).
package net.minecraft.core;

public interface Registry<T> {
}
