// Stand-in for Minecraft's Level: block states, block entities, entities and game time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld");
    private static final class_5455 REGISTRIES = new class_5455();
    public final List<Object> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2636> blockEntities = new HashMap<>();
    private final class_5321<class_1937> dimension;
    public long gameTime;

    protected class_1937(class_5321<class_1937> dimension) { this.dimension = dimension; }

    /**
     * Always false in this stub; Minecraft returns true on client levels.
     */
    public boolean method_8608() { return false; }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored and success is always reported; Minecraft returns false when the state is
     * unchanged.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        if (state.method_27852(class_2246.field_10260)) {
            blockEntities.putIfAbsent(pos, new class_2636());
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean isMoving) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_3222 entity) {
        class_2680 state = method_8320(pos);
        if (state.method_27852(class_2246.field_10124)) {
            return false;
        }
        if (drop) {
            state.method_26189(null).forEach(stack -> class_2248.method_9577(this, pos, stack));
        }
        return method_8650(pos, false);
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8651(pos, drop, null);
    }

    public Object method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_5455 method_30349() { return REGISTRIES; }

    public class_5321<class_1937> method_27983() { return dimension; }

    /**
     * Does nothing here, unlike Minecraft, which plays the event's sound or particles.
     */
    public void method_20290(int type, class_2338 pos, int data) {
    }

    public boolean method_8649(Object entity) { return entities.add(entity); }

    public long method_75260() { return gameTime; }

    public <E> List<E> entities(Class<E> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
