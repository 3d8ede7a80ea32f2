// Stand-in for Minecraft's KeyMapping and its Category.
package net.minecraft;

public class class_304 {
    public final String name;
    public final class_11900 category;
    private boolean down;

    /**
     * Key code ignored, unlike Minecraft; only method_23481 sets the pressed state.
     */
    public class_304(String name, int key, class_11900 category) {
        this.name = name;
        this.category = category;
    }

    public boolean method_1434() { return down; }

    public void method_23481(boolean down) { this.down = down; }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
