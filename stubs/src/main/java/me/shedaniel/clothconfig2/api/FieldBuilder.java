// Stand-in for Cloth Config's entry builders, one for every kind of entry; it builds itself.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public final class FieldBuilder<T> extends AbstractConfigListEntry<T> {
    FieldBuilder(Component name, T value) { super(name, value); }

    public FieldBuilder<T> setTooltip(Component tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> setMin(int min) {
        this.min = min;
        return this;
    }

    public FieldBuilder<T> setMax(int max) {
        this.max = max;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public FieldBuilder<T> setEnumNameProvider(Function<Enum, Component> enumNameProvider) {
        this.enumNameProvider = enumNameProvider;
        return this;
    }

    /**
     * Returns this builder itself, whereas Cloth Config's builders create a separate entry.
     */
    public AbstractConfigListEntry<T> build() { return this; }
}
