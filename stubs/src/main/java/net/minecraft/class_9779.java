// Stand-in for Minecraft's DeltaTracker (intermediary name).
package net.minecraft;

public interface class_9779 {
}
