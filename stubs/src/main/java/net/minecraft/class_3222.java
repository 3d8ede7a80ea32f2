// Stand-in for Minecraft's ServerPlayer, with the two game actions the jobs start from.
package net.minecraft;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.utils.value.IntValue;

public class class_3222 extends class_1657 {
    private final class_3218 level;

    public class_3222(class_3218 level) { this.level = level; }

    public class_3218 method_51469() { return level; }

    public class_1269 useItemOn(class_1268 hand, class_2338 pos) {
        return InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(this, hand, pos, class_2350.field_11036);
    }

    /**
     * Drops items and one xp orb even in creative; Minecraft drops nothing there and may split xp
     * across orbs.
     */
    public boolean breakBlock(class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        IntValue xp = new IntValue(state.method_26204().xp);
        EventResult result = BlockEvent.BREAK.invoker().breakBlock(level, pos, state, this, xp);
        if (result.interruptsFurtherEvaluation()) {
            return false;
        }
        level.method_8651(pos, true, this);
        if (xp.getAsInt() > 0) {
            level.method_8649(new class_1303(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, xp.getAsInt()));
        }
        return true;
    }
}
