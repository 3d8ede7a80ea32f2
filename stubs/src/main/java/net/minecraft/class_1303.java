// Stand-in for Minecraft's ExperienceOrb (intermediary name).
package net.minecraft;

public class class_1303 {
    public final double x;
    public final double y;
    public final double z;
    public final int value;

    public class_1303(class_1937 level, double x, double y, double z, int value) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.value = value;
    }
}
