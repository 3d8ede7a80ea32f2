// Stand-in for Minecraft's Player: its game mode and what it has in each equipment slot.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class class_1657 extends Player {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public boolean creative;

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public boolean method_7337() { return creative; }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
}
