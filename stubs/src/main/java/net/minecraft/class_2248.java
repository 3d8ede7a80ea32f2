// Stand-in for Minecraft's Block: its properties, the xp its break gives and its drops.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class class_2248 extends Block {
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    private static final Map<String, class_2248> BY_ITEM = new HashMap<>();
    final int xp;
    private final List<class_2769<?>> properties;
    private final String[] drops;

    public class_2248(String path, int xp, List<class_2769<?>> properties, String... drops) {
        super(path);
        this.xp = xp;
        this.properties = properties;
        this.drops = drops;
        BY_ITEM.put(path, this);
    }

    public class_2680 method_9564() {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.method_11898().get(0)));
        return new class_2680(this, values);
    }

    List<class_1799> drops(class_2680 state) {
        return Arrays.stream(drops).map(item -> new class_1799(class_1792.of(item), 1)).toList();
    }

    /**
     * Adds the stack at the block position directly, without Minecraft's random offset or drop
     * game rule.
     */
    public static void method_9577(class_1937 level, class_2338 pos, class_1799 stack) {
        if (!stack.method_7960()) {
            level.method_8649(new class_1542(pos, stack));
        }
    }

    public static class_2248 method_9503(class_1792 item) {
        return BY_ITEM.getOrDefault(item.id.getPath(), class_2246.field_10124);
    }

    /**
     * Ids follow first-query order here, not Minecraft's registry order.
     */
    public static int method_9507(class_2680 state) {
        if (!STATE_IDS.contains(state)) {
            STATE_IDS.add(state);
        }
        return STATE_IDS.indexOf(state);
    }
}
