// Stand-in for Sponge Mixin: reads mixin configs and calls their @Inject handlers from the stand-in game's target methods.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    private static final Set<String> CONFIGS = new HashSet<>();
    private static final List<Class<?>> MIXINS = new ArrayList<>();

    public static void addConfiguration(String config) {
        if (!CONFIGS.add(config)) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(Mixins.class.getClassLoader().getResourceAsStream(config))).getAsJsonObject();
            // Only the mixins and client lists are loaded; real Mixin also applies the server list
            // on a dedicated server.
            for (String side : List.of("mixins", "client")) {
                if (json.has(side)) {
                    for (var name : json.getAsJsonArray(side)) {
                        MIXINS.add(Class.forName(json.get("package").getAsString() + "." + name.getAsString()));
                    }
                }
            }
        } catch (Exception exception) {
            throw new IllegalStateException("Mixin config " + config + " could not be applied", exception);
        }
    }

    public static void inject(Object target, String method, String at, CallbackInfo info, Object[] args, Object... locals) {
        for (Class<?> mixin : MIXINS) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Matches only a plain method name and the first @At; real Mixin also accepts
                // descriptors and several injection points.
                if (inject == null || !Arrays.asList(inject.method()).contains(method) || !inject.at()[0].value().equals(at)
                        || Arrays.stream(mixin.getAnnotation(Mixin.class).value()).noneMatch(type -> type.isInstance(target))) {
                    continue;
                }
                try {
                    Object instance = mixin.getDeclaredConstructor().newInstance();
                    for (Field shadow : mixin.getDeclaredFields()) {
                        if (shadow.isAnnotationPresent(Shadow.class)) {
                            shadow.setAccessible(true);
                            // Shadows are copies of the target's public fields, so a handler's
                            // writes never reach the target, unlike real Mixin.
                            shadow.set(instance, target.getClass().getField(shadow.getName()).get(target));
                        }
                    }
                    Parameter[] params = handler.getParameters();
                    Object[] values = Arrays.copyOf(args, params.length);
                    values[args.length] = info;
                    // @Local stays in the class file only, so a handler's local is the next target local of its type.
                    for (int i = args.length + 1; i < params.length; i++) {
                        Class<?> declared = params[i].getType();
                        long ordinal = Arrays.stream(params, args.length + 1, i).filter(param -> param.getType() == declared).count();
                        values[i] = Arrays.stream(locals).filter(MethodType.methodType(declared).wrap().returnType()::isInstance).skip(ordinal).findFirst().orElseThrow();
                    }
                    handler.setAccessible(true);
                    handler.invoke(instance, values);
                } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException("Mixin handler " + handler + " failed", exception);
                }
            }
        }
    }
}
