// Stand-in for Minecraft's CommandSourceStack (Mojang name).
package net.minecraft.commands;

public class CommandSourceStack {
}
