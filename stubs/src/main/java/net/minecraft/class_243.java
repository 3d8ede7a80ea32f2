// Stand-in for Minecraft's Vec3.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static class_243 method_24953(class_2338 pos) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }
}
