/*
 * Keeps a snapshot of a hovered stack's contents in static fields and draws it as a 9 x 3 grid
 * next to the cursor. onSlotHovered checks the stack: config enabled, non-empty, a class_2480
 * block item, and holding the class_9334.field_49622 component. It then copies up to 27 stacks and
 * the mouse position and marks the preview active. renderOverlay draws the preview each frame
 * until CLEAR_INTERVAL frames pass without a new hover, and invalidate drops it at once. Because
 * all state is static, only one preview exists at a time.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2480;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Renders a tiny inventory preview panel just beside the hovered Shulker Box.
 */
public final class ShulkerPreviewTooltip {

    private static final int COLS = 9;
    private static final int ROWS = 3;
    private static final int CELL = 18;

    private static final int BG_COLOUR    = 0xCC101010;
    private static final int BORDER       = 0xFF202020;
    /**
     * Rendered frames after the last hover before the preview is dropped.
     */
    private static final int CLEAR_INTERVAL = 200;

    /**
     * Null when no preview is held; otherwise length 27, with unfilled slots left null.
     */
    private static class_1799[] cachedItems = null;
    private static int mouseX = 0;
    private static int mouseY = 0;
    private static boolean active = false;
    private static int framesSinceClear = 0;

    private ShulkerPreviewTooltip() {}

    /** Call this from your screen's slot-hover detection. */
    public static void onSlotHovered(class_1799 stack, int mx, int my) {
        if (!SunflowerConfig.get().shulkerPreviewEnabled) {
            active = false;
            return;
        }
        if (stack.method_7960() || !(class_2248.method_9503(stack.method_7909()) instanceof class_2480)) {
            active = false;
            return;
        }
        class_9288 contents = stack.method_58694(class_9334.field_49622);
        if (contents == null) { active = false; return; }

        // A fresh array on each hover, so a shorter contents list leaves trailing slots null
        // instead of showing earlier items.
        cachedItems = new class_1799[COLS * ROWS];
        int[] idx = {0};
        // The one-element array lets the lambda advance the index; items past the 27th are
        // ignored.
        contents.method_57489().forEach(s -> { if (idx[0] < cachedItems.length) cachedItems[idx[0]++] = s; });

        mouseX = mx;
        mouseY = my;
        active = true;
        // Restarts the countdown, so continuous hovering keeps the preview alive.
        framesSinceClear = 0;
    }

    /** Render overlay — call from your container screen render method. */
    public static void renderOverlay(class_332 graphics) {
        if (!active || cachedItems == null) return;

        // Drop the cached preview after a fixed number of rendered frames
        if (++framesSinceClear >= CLEAR_INTERVAL) {
            framesSinceClear = 0;
            cachedItems = null;
            active = false;
            return;
        }

        class_310 mc = class_310.method_1551();
        int gridW = COLS * CELL;
        int gridH = ROWS * CELL;
        int ox = mouseX + 8;
        // Flips to the left of the cursor when the panel would pass the right edge: with mouseX
        // 400 on a 480-wide screen, 408 + 162 + 4 > 480, so ox = 400 - 162 - 8 = 230.
        if (ox + gridW + 4 > graphics.method_51421()) ox = mouseX - gridW - 8;
        int oy = mouseY - gridH / 2;
        // Clamps the panel to stay 2 pixels inside the top and bottom edges.
        oy = Math.max(2, Math.min(oy, graphics.method_51443() - gridH - 2));

        // The border rectangle, 2 pixels larger on each side, is drawn first and the background
        // over it.
        graphics.method_25294(ox - 2, oy - 2, ox + gridW + 2, oy + gridH + 2, BORDER);
        graphics.method_25294(ox,     oy,     ox + gridW,     oy + gridH,     BG_COLOUR);

        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                int idx = row * COLS + col;
                int ix  = ox + col * CELL;
                int iy  = oy + row * CELL;

                // Null and empty entries leave their cell blank.
                if (idx < cachedItems.length && cachedItems[idx] != null && !cachedItems[idx].method_7960()) {
                    class_1799 s = cachedItems[idx];
                    graphics.method_51427(s, ix, iy);
                    graphics.method_51431(mc.field_1772, s, ix, iy);
                }
            }
        }
    }

    /**
     * Drops the preview at once without waiting for the frame countdown.
     */
    public static void invalidate() {
        cachedItems = null;
        active = false;
    }
}
