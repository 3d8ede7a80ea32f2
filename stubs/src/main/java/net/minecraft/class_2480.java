// Stand-in for Minecraft's ShulkerBoxBlock.
package net.minecraft;

import java.util.List;

public class class_2480 extends class_2248 {
    public class_2480(String path) { super(path, 0, List.of()); }
}
