// Stand-in for Minecraft's RegistryAccess: the game's registries by key.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public final class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41265, new class_2378<>(Set.of(class_1893.field_9099)));

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) {
        class_2378<T> registry = (class_2378<T>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }
}
