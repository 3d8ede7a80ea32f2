// Stand-in for Minecraft's Component.
package net.minecraft;

import net.minecraft.network.chat.Component;

public class class_2561 extends Component {
    private class_2561(String key) { super(key); }

    public static class_2561 method_43471(String key) { return new class_2561(key); }
}
