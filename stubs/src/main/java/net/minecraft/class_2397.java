// Stand-in for Minecraft's LeavesBlock.
package net.minecraft;

import java.util.List;

public class class_2397 extends class_2248 {
    public static final class_2769<Boolean> field_11200 = new class_2769<>("persistent", List.of(false, true));

    /**
     * Drops are certain here; Minecraft's leaf drops are chance-based.
     */
    public class_2397(String path, String... drops) { super(path, 0, List.of(field_11200), drops); }
}
