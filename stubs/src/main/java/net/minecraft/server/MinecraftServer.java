// Stand-in for Minecraft's server: its levels, ticks and stop.
package net.minecraft.server;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    /**
     * Only the class_1937.field_25179 level exists here; a real server holds every loaded
     * dimension.
     */
    private final Map<class_5321<class_1937>, class_3218> levels = Map.of(class_1937.field_25179, new class_3218(class_1937.field_25179));

    public class_3218 method_3847(class_5321<class_1937> dimension) {
        return levels.get(dimension);
    }

    public void tick() {
        levels.values().forEach(level -> level.gameTime++);
        TickEvent.SERVER_POST.invoker().tick(this);
    }

    public void stop() { LifecycleEvent.SERVER_STOPPING.invoker().stateChanged(this); }
}
