// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft;

public record class_1303(class_1937 level, double x, double y, double z, int value) {
}
