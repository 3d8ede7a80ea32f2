/*
 * On every HUD frame, writes the held stack's durability as centred text above the hotbar. The
 * text is a percentage remaining or "damage / max", depending on SunflowerConfig.durabilityMode,
 * and it turns red below 10% remaining.
 */
package com.melbelio.enhancedvanilla.feature;

import com.melbelio.enhancedvanilla.config.SunflowerConfig;

import dev.architectury.event.events.client.ClientGuiEvent;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Shows the held tool's durability above the hotbar.
 */
public final class DurabilityHudRenderer {

    private DurabilityHudRenderer() {}

    public static void init() {
        ClientGuiEvent.RENDER_HUD.register((graphics, deltaTracker) -> render(graphics));
    }

    private static void render(class_332 graphics) {
        SunflowerConfig cfg = SunflowerConfig.get();
        // OFF or no mode skips all work, including the player lookup.
        if (cfg.durabilityMode == null || cfg.durabilityMode == SunflowerConfig.DurabilityMode.OFF) return;

        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;
        if (player == null) return;

        class_1799 held = player.method_6047();
        if (held.method_7960() || !held.method_7963()) return;

        int damage  = held.method_7919();
        int max     = held.method_7936();
        // Guards the division below against a zero or negative max.
        if (max <= 0) return;
        float ratio = 1.0f - (float) damage / max;

        String text;
        switch (cfg.durabilityMode) {
            // Rounds the fraction remaining: damage 30 of max 250 gives ratio 0.88 and the text
            // 88%.
            case PERCENT -> text = Math.round(ratio * 100) + "%";
            // Shows the damage taken, not the amount left.
            case NUMBER  -> text = damage + " / " + max;
            // Any other mode draws nothing.
            default      -> { return; }
        }

        int colour = ratio < 0.10f ? 0xFFFF5555 : 0xFFFFFFFF;
        int cx = graphics.method_51421() / 2;
        // Places the text 12 pixels above the 22-pixel hotbar. It reuses armorHudYOffset, so
        // changing that offset moves this text and the armor row together.
        int y  = graphics.method_51443() - 22 - 12 + cfg.armorHudYOffset;

        graphics.method_25300(mc.field_1772, text, cx, y, colour);
    }
}
