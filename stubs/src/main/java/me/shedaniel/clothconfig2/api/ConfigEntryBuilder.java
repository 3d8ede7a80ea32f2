// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public final class ConfigEntryBuilder {
    public static ConfigEntryBuilder create() { return new ConfigEntryBuilder(); }

    public FieldBuilder<Boolean> startBooleanToggle(Component name, boolean value) {
        return new FieldBuilder<>(name, value);
    }

    public FieldBuilder<Integer> startIntField(Component name, int value) {
        return new FieldBuilder<>(name, value);
    }

    public FieldBuilder<Integer> startIntSlider(Component name, int value, int min, int max) {
        return new FieldBuilder<>(name, value).setMin(min).setMax(max);
    }

    /**
     * The enum class goes unused here; Cloth Config uses it to offer the choices.
     */
    public <T extends Enum<?>> FieldBuilder<T> startEnumSelector(Component name, Class<T> type, T value) {
        return new FieldBuilder<>(name, value);
    }
}
