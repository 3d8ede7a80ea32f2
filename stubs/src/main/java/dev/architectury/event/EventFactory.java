// Stand-in for Architectury's EventFactory: loop events call every listener, result events stop at the first non-pass answer.
package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1269;

public final class EventFactory {
    @SafeVarargs
    public static <T> Event<T> createLoop(T... typeGetter) {
        return create(typeGetter, null, result -> false);
    }

    @SafeVarargs
    public static <T> Event<T> createEventResult(T... typeGetter) {
        return create(typeGetter, EventResult.pass(), result -> result != EventResult.pass() && result != class_1269.field_5811);
    }

    @SuppressWarnings("unchecked")
    private static <T> Event<T> create(T[] typeGetter, Object pass, Predicate<Object> stops) {
        Class<?> type = typeGetter.getClass().getComponentType();
        Event<T> event = new Event<>();
        event.invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : List.copyOf(event.listeners)) {
                try {
                    Object result = method.invoke(listener, args);
                    if (stops.test(result)) {
                        return result;
                    }
                } catch (InvocationTargetException exception) {
                    throw exception.getCause();
                }
            }
            return method.getReturnType() == class_1269.class ? class_1269.field_5811 : pass;
        });
        return event;
    }
}
