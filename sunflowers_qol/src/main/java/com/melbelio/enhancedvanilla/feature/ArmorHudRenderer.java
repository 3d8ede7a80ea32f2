/*
 * Draws four equipment stacks of the local player in a row beside the hotbar on every HUD render,
 * with a coloured bar under each stack that passes the method_7963 and method_7986 checks. init
 * registers render with Architectury's RENDER_HUD event. render reads SunflowerConfig on every
 * frame, so the enable flag, side and offsets take effect on the next frame.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.event.events.client.ClientGuiEvent;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Draws compact four-slot armor with durability bars.
 */
public final class ArmorHudRenderer {

    /**
     * Width and height in pixels of each slot cell; four cells make a 72-pixel row.
     */
    private static final int CELL  = 18;
    private static final int BAR_H = 2;

    private ArmorHudRenderer() {}

    public static void init() {
        ClientGuiEvent.RENDER_HUD.register((graphics, deltaTracker) -> render(graphics));
    }

    private static void render(class_332 graphics) {
        SunflowerConfig cfg = SunflowerConfig.get();
        if (!cfg.armorHudEnabled) return;

        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;
        if (player == null) return;

        int scaledW = graphics.method_51421();
        int scaledH = graphics.method_51443();
        // The hotbar is taken as 182 wide and 22 tall; both positions below are derived from
        // these.
        int hotbarW = 182;
        int hotbarX = (scaledW - hotbarW) / 2;
        int hotbarY = scaledH - 22;

        int x0;
        if (cfg.armorHudPosition == SunflowerConfig.ArmorHudPosition.RIGHT_OF_HOTBAR) {
            x0 = hotbarX + hotbarW + 2 + cfg.armorHudXOffset;
        } else {
            // Left placement ends the row 2 pixels left of the hotbar: on a 480-wide screen
            // hotbarX is 149, so x0 = 149 - 72 - 2 = 75 before the offset.
            x0 = hotbarX - (4 * CELL) - 2 + cfg.armorHudXOffset;
        }
        int y0 = hotbarY + cfg.armorHudYOffset;

        class_1304[] slots = {
                class_1304.field_6169,
                class_1304.field_6174,
                class_1304.field_6172,
                class_1304.field_6166
        };

        for (int i = 0; i < 4; i++) {
            class_1799 stack = player.method_6118(slots[i]);
            int cellX = x0 + i * CELL;

            // Draw item
            graphics.method_51427(stack, cellX, y0);

            // Durability bar
            if (stack.method_7963() && stack.method_7986()) {
                int damage = stack.method_7919();
                int max    = stack.method_7936();
                // ratio is the fraction remaining: damage 100 of max 400 gives 0.75, and barW =
                // round(0.75 * 16) = 12 pixels.
                float ratio = 1.0f - (float) damage / max;
                int barW    = Math.round(ratio * (CELL - 2));
                int colour  = durabilityColour(ratio);
                // The bar fills the bottom BAR_H rows of the cell, starting 1 pixel in from its
                // left edge.
                graphics.method_25294(
                        cellX + 1,
                        y0 + CELL - BAR_H,
                        cellX + 1 + barW,
                        y0 + CELL,
                        colour
                );
            }
        }
    }

    /**
     * Three bands: above 0.6, above 0.3, and the rest. The result is opaque ARGB with blue 0, so
     * ratio 0.75 gives r=76 and g=255, which is 0xFF4CFF00.
     */
    private static int durabilityColour(float ratio) {
        int r, g;
        if (ratio > 0.6f) {
            r = 76;  g = 255;
        } else if (ratio > 0.3f) {
            r = 255; g = 204;
        } else {
            r = 255; g = 51;
        }
        return 0xFF000000 | (r << 16) | (g << 8);
    }
}
