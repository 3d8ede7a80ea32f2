// Stand-in for Minecraft's CropBlock: produce and a seed when grown, a seed before.
package net.minecraft;

import java.util.List;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = new class_2758("age", 0, 7);
    private final String produce;
    private final String seed;

    public class_2302(String path, String produce, String seed) {
        super(path, 0, List.of(field_10835));
        this.produce = produce;
        this.seed = seed;
    }

    /**
     * Always one seed here; Minecraft's grown crops can drop several.
     */
    @Override
    List<class_1799> drops(class_2680 state) {
        class_1799 seeds = new class_1799(class_1792.of(seed), 1);
        return state.method_11654(field_10835) == 7 ? List.of(new class_1799(class_1792.of(produce), 1), seeds) : List.of(seeds);
    }
}
