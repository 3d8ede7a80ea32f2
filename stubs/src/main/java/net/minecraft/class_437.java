// Stand-in for Minecraft's Screen (intermediary name).
package net.minecraft;

public class class_437 {
    /** onClose: the game shows no screen then. */
    public void method_25419() { class_310.method_1551().method_1507(null); }
}
