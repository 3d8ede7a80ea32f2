// Stand-in for Architectury's IntValue: an int the listeners may read.
package dev.architectury.utils.value;

public final class IntValue {
    private final int value;

    public IntValue(int value) { this.value = value; }

    public int getAsInt() { return value; }
}
