// Stand-in for Minecraft's SpawnerBlockEntity: its SpawnData.
package net.minecraft;

public class class_2636 {
    public class_2487 spawnData = new class_2487();

    public class_2487 method_16887(class_5455 registries) {
        class_2487 tag = new class_2487();
        tag.method_10566("SpawnData", spawnData.method_10553());
        return tag;
    }
}
