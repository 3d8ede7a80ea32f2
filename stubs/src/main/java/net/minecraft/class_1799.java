// Stand-in for Minecraft's ItemStack: item, count, damage, data components and enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(class_2248 block) { this(class_1792.of(block.id.getPath()), 1); }

    public class_1792 method_7909() { return item; }

    public int method_7947() { return count; }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }

    public boolean method_7963() { return item.maxDamage > 0; }

    public boolean method_7986() { return damage > 0; }

    public int method_7919() { return damage; }

    public void method_7974(int damage) { this.damage = damage; }

    public int method_7936() { return item.maxDamage; }

    public boolean method_31573(TagKey<Item> tag) { return tag.contains(item.id); }

    public boolean method_31574(class_1792 other) { return item == other; }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    /**
     * Ignores the player and hand, so creative mode and Unbreaking never spare durability here as
     * they do in Minecraft; a break empties the stack.
     */
    public void method_71012(int amount, class_1657 entity, class_1268 hand) {
        if (method_7963() && amount > 0) {
            damage += amount;
            if (damage >= item.maxDamage) {
                count = 0;
            }
        }
    }

    public void enchant(class_5321<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
