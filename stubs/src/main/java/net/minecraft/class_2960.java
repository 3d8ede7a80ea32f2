// Stand-in for Minecraft's Identifier.
package net.minecraft;

import net.minecraft.resources.Identifier;

public class class_2960 extends Identifier {
    private class_2960(String namespace, String path) { super(namespace, path); }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}
