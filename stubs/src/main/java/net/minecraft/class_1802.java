// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = class_1792.of("air");
    public static final class_1792 field_8861 = class_1792.of("wheat");
    public static final class_1792 field_8317 = class_1792.of("wheat_seeds");
    public static final class_1792 field_46249 = class_1792.of("pumpkin_seeds");
    public static final class_1792 field_46250 = class_1792.of("melon_seeds");
    public static final class_1792 field_8309 = class_1792.of("beetroot_seeds");
    public static final class_1792 field_42711 = class_1792.of("torchflower_seeds");
    public static final class_1792 field_43195 = class_1792.of("pitcher_pod");
    public static final class_1792 field_8527 = class_1792.of("diamond_hoe", 1561);
    public static final class_1792 field_8556 = class_1792.of("diamond_axe", 1561);
    public static final class_1792 field_8377 = class_1792.of("diamond_pickaxe", 1561);
    public static final class_1792 field_8805 = class_1792.of("diamond_helmet", 363);
    public static final class_1792 field_8058 = class_1792.of("diamond_chestplate", 528);
    public static final class_1792 field_8348 = class_1792.of("diamond_leggings", 495);
    public static final class_1792 field_8285 = class_1792.of("diamond_boots", 429);
}
