// Stand-in for Architectury's Event: its listeners and the invoker that calls them.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    final List<T> listeners = new ArrayList<>();
    T invoker;

    public T invoker() { return invoker; }

    public void register(T listener) { listeners.add(listener); }
}
