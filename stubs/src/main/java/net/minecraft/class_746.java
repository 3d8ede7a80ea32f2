// Stand-in for Minecraft's LocalPlayer (intermediary name).
package net.minecraft;

public class class_746 extends class_1657 {
}
