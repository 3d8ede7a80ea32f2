// Stand-in for Minecraft's LootParams and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_8567 {
    public static final class class_8568 {
        final Map<class_169<?>, Object> params = new HashMap<>();

        /**
         * The level is dropped here; Minecraft's builder keeps it.
         */
        public class_8568(class_3218 level) {
        }

        public <T> class_8568 method_51874(class_169<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public <T> class_8568 method_51877(class_169<T> param, T value) {
            return value == null ? this : method_51874(param, value);
        }
    }
}
