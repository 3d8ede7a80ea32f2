// Stand-in for Cloth Config's AbstractConfigListEntry: a labelled value the player may change, saved through its consumer.
package me.shedaniel.clothconfig2.api;

import java.util.Optional;

import net.minecraft.network.chat.Component;

public abstract class AbstractConfigListEntry<T> {
    private final FieldBuilder<T> field;
    private T value;

    protected AbstractConfigListEntry(FieldBuilder<T> field) {
        this.field = field;
        this.value = field.value;
    }

    public Component getFieldName() { return field.name; }

    public T getValue() { return value; }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) { this.value = (T) value; }

    public Optional<Component> getError() {
        if (value instanceof Integer number && field.min != null && number < field.min) {
            return Optional.of(Component.translatable("text.cloth-config.error.too_small"));
        }
        if (value instanceof Integer number && field.max != null && number > field.max) {
            return Optional.of(Component.translatable("text.cloth-config.error.too_large"));
        }
        return Optional.empty();
    }

    public void save() { field.saveConsumer.accept(value); }

    @Override
    public String toString() {
        String shown = value instanceof Enum<?> constant && field.enumNameProvider != null
                ? field.enumNameProvider.apply(constant).getString() : String.valueOf(value);
        return field.name.getString() + ": " + shown + (field.tooltip == null ? "" : " (" + field.tooltip.getString() + ")");
    }
}
