// Stand-in for Minecraft's ServerLevel; the world itself is class_1937.
package net.minecraft.server.level;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

public class ServerLevel extends class_1937 {
    protected ServerLevel(class_5321<class_1937> dimension) { super(dimension); }
}
