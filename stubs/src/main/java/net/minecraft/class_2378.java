// Stand-in for Minecraft's Registry: the keys it holds.
package net.minecraft;

import java.util.Set;

import net.minecraft.core.Registry;

public final class class_2378<T> implements Registry<T> {
    private final Set<class_5321<T>> keys;

    public class_2378(Set<class_5321<T>> keys) { this.keys = keys; }

    public class_6880<T> method_46747(class_5321<T> key) {
        if (!keys.contains(key)) {
            throw new IllegalStateException("Missing key in registry: " + key);
        }
        return new class_6880<>(key);
    }
}
