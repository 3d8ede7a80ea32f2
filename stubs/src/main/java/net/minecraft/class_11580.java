// Stand-in for Minecraft's TypedEntityData: a type and its data.
package net.minecraft;

public record class_11580<T>(T type, class_2487 tag) {
    public static <T> class_11580<T> method_72535(T type, class_2487 tag) {
        return new class_11580<>(type, tag);
    }
}
