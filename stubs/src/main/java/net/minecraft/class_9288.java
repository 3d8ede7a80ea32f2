// Stand-in for Minecraft's ItemContainerContents: 27 slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class class_9288 {
    private final List<class_1799> slots = new ArrayList<>();

    public class_9288(List<class_1799> items) {
        slots.addAll(items);
        while (slots.size() < 27) {
            slots.add(class_1799.field_8037);
        }
    }

    public Stream<class_1799> method_57489() { return slots.stream(); }
}
