// Stand-in for Cloth Config's screen: lists its categories and entries, saves them, or refuses while an entry is in error.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ClothConfigScreen extends class_437 {
    private final ConfigBuilder builder;

    ClothConfigScreen(ConfigBuilder builder) { this.builder = builder; }

    public class_437 getParent() { return builder.parent; }

    /**
     * Returns text lines for the title, categories and entries, whereas Cloth Config's screen
     * draws widgets and has no such method.
     */
    public List<String> lines() {
        List<String> lines = new ArrayList<>(List.of(builder.title.getString()));
        for (ConfigCategory category : builder.categories) {
            lines.add("[" + category.name.getString() + "]");
            category.entries.forEach(entry -> lines.add("  " + entry));
        }
        return lines;
    }

    public AbstractConfigListEntry<?> entry(String label) {
        return builder.categories.stream().flatMap(category -> category.entries.stream())
                .filter(entry -> entry.getFieldName().getString().equals(label)).findFirst().orElseThrow();
    }

    public boolean saveAll() {
        List<AbstractConfigListEntry<?>> entries = builder.categories.stream().flatMap(category -> category.entries.stream()).toList();
        if (entries.stream().anyMatch(entry -> entry.getError().isPresent())) {
            return false;
        }
        entries.forEach(AbstractConfigListEntry::save);
        builder.savingRunnable.run();
        return true;
    }

    @Override
    public void method_25419() { class_310.method_1551().method_1507(builder.parent); }
}
