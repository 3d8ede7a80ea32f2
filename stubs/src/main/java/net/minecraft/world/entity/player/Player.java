// Stand-in for Minecraft's Player; its equipment lives in class_1657.
package net.minecraft.world.entity.player;

public class Player {
}
