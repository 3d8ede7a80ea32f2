// Stand-in for Minecraft's GuiGraphics: records what is drawn, a line each.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() { return width; }

    public int method_51443() { return height; }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            drawn.add("item " + stack.method_7909().id + " " + x + "," + y);
        }
    }

    /**
     * Records only counts above one; Minecraft's version also draws durability bars and cooldowns.
     */
    public void method_51431(class_327 font, class_1799 stack, int x, int y) {
        if (stack.method_7947() > 1) {
            drawn.add("count " + stack.method_7947() + " " + x + "," + y);
        }
    }

    public void method_25294(int x1, int y1, int x2, int y2, int colour) {
        drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(colour));
    }

    public void method_25300(class_327 font, String text, int centreX, int y, int colour) {
        drawn.add("text " + text + " " + centreX + "," + y + " " + Integer.toHexString(colour));
    }
}
