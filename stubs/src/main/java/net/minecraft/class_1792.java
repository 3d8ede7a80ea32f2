// Stand-in for Minecraft's Item: one instance an id, with its maximum damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class class_1792 extends Item {
    private static final Map<String, class_1792> BY_ID = new HashMap<>();
    final int maxDamage;

    private class_1792(String path, int maxDamage) {
        super(path);
        this.maxDamage = maxDamage;
        BY_ID.put(path, this);
    }

    /**
     * Unknown ids create a new item here, unlike Minecraft's fixed item registry.
     */
    public static class_1792 of(String path) { return of(path, 0); }

    static class_1792 of(String path, int maxDamage) {
        class_1792 item = BY_ID.get(path);
        return item != null ? item : new class_1792(path, maxDamage);
    }
}
