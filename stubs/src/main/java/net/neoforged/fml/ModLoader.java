// Stand-in for NeoForge's FML loader: finds mods through META-INF/neoforge.mods.toml, constructs them, registers their subscribers and runs client setup.
package net.neoforged.fml;

import com.mojang.brigadier.CommandDispatcher;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.spongepowered.asm.mixin.Mixins;

public final class ModLoader {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    public static final CommandDispatcher<CommandSourceStack> CLIENT_COMMANDS = new CommandDispatcher<>();

    public static void launch() throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
            URI uri = url.toURI();
            Path toml = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).provider().getPath(uri) : Path.of(uri);
            List<String> modIds = new ArrayList<>();
            String section = "";
            // Reads the TOML line by line, keeping only modId under [[mods]] and config under
            // [[mixins]]; FML parses the whole file.
            for (String line : Files.readAllLines(toml)) {
                String value = line.replaceAll(".*=\\s*\"(.*)\".*", "$1");
                if (line.startsWith("[")) {
                    section = line;
                } else if (section.equals("[[mods]]") && line.startsWith("modId")) {
                    modIds.add(value);
                } else if (section.equals("[[mixins]]") && line.startsWith("config")) {
                    Mixins.addConfiguration(value);
                }
            }
            Path root = toml.getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && modIds.contains(mod.value())) {
                        ModContainer container = new ModContainer();
                        MODS.put(mod.value(), container);
                        Constructor<?> constructor = type.getDeclaredConstructors()[0];
                        // Only the first declared constructor is used, with no argument or the
                        // container; FML also injects the mod bus and Dist.
                        constructor.newInstance(constructor.getParameterCount() == 0 ? new Object[0] : new Object[]{container});
                    }
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.getDist())) {
                        bus.register(type);
                    }
                }
            }
        }
        bus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
        // Posted once at launch; NeoForge posts it each time the client receives the server's
        // command tree.
        bus.post(new RegisterClientCommandsEvent(CLIENT_COMMANDS));
    }

    public static void openConfigScreen(String modId, class_437 modListScreen) {
        ModContainer container = MODS.get(modId);
        class_310.method_1551().method_1507(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, modListScreen));
    }
}
