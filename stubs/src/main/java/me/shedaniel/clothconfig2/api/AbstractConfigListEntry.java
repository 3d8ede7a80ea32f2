// Stand-in for Cloth Config's AbstractConfigListEntry: a labelled value the player may change, saved through its consumer.
package me.shedaniel.clothconfig2.api;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public abstract class AbstractConfigListEntry<T> {
    final Component name;
    T value;
    Component tooltip;
    Consumer<T> saveConsumer = value -> { };
    Integer min;
    Integer max;
    @SuppressWarnings("rawtypes")
    Function<Enum, Component> enumNameProvider;

    AbstractConfigListEntry(Component name, T value) {
        this.name = name;
        this.value = value;
    }

    public Component getFieldName() { return name; }

    public T getValue() { return value; }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) { this.value = (T) value; }

    public Optional<Component> getError() {
        boolean outside = value instanceof Integer number && (min != null && number < min || max != null && number > max);
        return outside ? Optional.of(Component.translatable("text.cloth-config.error.not_valid_number")) : Optional.empty();
    }

    public void save() { saveConsumer.accept(value); }

    @Override
    public String toString() {
        String shown = value instanceof Enum<?> constant && enumNameProvider != null ? enumNameProvider.apply(constant).getString() : String.valueOf(value);
        return name.getString() + ": " + shown + (tooltip == null ? "" : " (" + tooltip.getString() + ")");
    }
}
