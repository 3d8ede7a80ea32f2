// Stand-in for Minecraft's Camera (intermediary name).
package net.minecraft;

public class class_4184 {
}
