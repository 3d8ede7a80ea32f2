// Stand-in for Minecraft's BlockState: a block and the values of its properties.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class class_2680 extends BlockState {
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block);
        this.values = values;
    }

    public class_2248 method_26204() { return (class_2248) block; }

    /**
     * A missing property gives null here; Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(method_26204(), changed);
    }

    public Collection<class_2769<?>> method_28501() { return values.keySet(); }

    public boolean method_26164(TagKey<Block> tag) { return is(tag); }

    public boolean method_27852(class_2248 other) { return block == other; }

    /**
     * Ignores the loot parameters, so tools never change drops, unlike Minecraft's loot tables.
     */
    public List<class_1799> method_26189(class_8567.class_8568 params) {
        return method_26204().drops(this);
    }
}
