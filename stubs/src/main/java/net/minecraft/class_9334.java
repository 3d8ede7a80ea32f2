// Stand-in for Minecraft's DataComponents.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_11580<class_2591<?>>> field_49611 = new class_9331<>();
    public static final class_9331<class_9288> field_49622 = new class_9331<>();
}
