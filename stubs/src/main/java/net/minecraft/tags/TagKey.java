// Stand-in for Minecraft's TagKey: members read from data/<ns>/tags/<registry>/<path>.json of every data pack on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class TagKey<T> {
    private final String file;
    private Set<String> members;

    private TagKey(String file) { this.file = file; }

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>("data/" + location.getNamespace() + "/tags/" + registry.location.getPath() + "/" + location.getPath() + ".json");
    }

    public boolean contains(Identifier id) {
        if (members == null) {
            Set<String> read = new HashSet<>();
            try {
                for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // Entries are kept as plain strings: "#" tag references are not expanded,
                        // object entries fail and "replace" is ignored, unlike Minecraft's tag
                        // loader.
                        for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                            read.add(value.getAsString());
                        }
                    }
                }
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
            members = read;
        }
        return members.contains(id.toString());
    }
}
