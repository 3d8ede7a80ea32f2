// Stand-in for Minecraft's Component: a translatable text, resolved through assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Component {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    private final String key;

    protected Component(String key) { this.key = key; }

    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        // Only en_us files of namespaces matching a dot-separated part of the key are searched;
        // Minecraft searches every loaded namespace.
        for (String namespace : key.split("\\.")) {
            Object text = LANGUAGES.computeIfAbsent(namespace, Component::language).get(key);
            if (text != null) {
                return text.toString();
            }
        }
        return key;
    }

    private static Map<?, ?> language(String namespace) {
        try (InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (Exception exception) {
            return Map.of();
        }
    }
}
