// Stand-in for Minecraft's Blocks: the blocks of the stand-in game and their drop table.
package net.minecraft;

import java.util.List;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", 0, List.of());
    public static final class_2248 field_10431 = new class_2248("oak_log", 0, List.of(), "oak_log");
    public static final class_2248 field_10503 = new class_2397("oak_leaves", "oak_sapling");
    public static final class_2248 field_10293 = new class_2302("wheat", "wheat", "wheat_seeds");
    public static final class_2248 field_10260 = new class_2248("spawner", 29, List.of());
}
