// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

public class CommandSourceStack {
}
