// Stand-in for Minecraft's ServerLevel.
package net.minecraft;

import net.minecraft.server.level.ServerLevel;

public class class_3218 extends ServerLevel {
    public class_3218(class_5321<class_1937> dimension) { super(dimension); }
}
