// Stand-in for Minecraft's Property: a name and its possible values, the first one the default.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    public class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> method_11898() { return values; }

    public String method_11899() { return name; }
}
