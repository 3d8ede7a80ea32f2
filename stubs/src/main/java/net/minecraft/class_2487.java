// Stand-in for Minecraft's CompoundTag: named values, compounds or strings.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }

    public class_2487 method_68568(String key) {
        return values.get(key) instanceof class_2487 tag ? tag : new class_2487();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 tag ? tag.method_10553() : value));
        return copy;
    }

    public void method_10566(String key, class_2487 value) { values.put(key, value); }

    public void method_10582(String key, String value) { values.put(key, value); }

    @Override
    public String toString() { return values.toString(); }
}
