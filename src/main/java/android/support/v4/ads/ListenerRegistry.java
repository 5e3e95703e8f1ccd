/*
 * Holds a set of listeners guarded by the registry's own lock; the LinkedHashSet keeps insertion
 * order and stores a listener added twice only once, so a single remove drops it.
 */
package android.support.v4.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    private final Set<Listener> listeners = new LinkedHashSet();

    public ListenerRegistry() {
    }

    public synchronized void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public synchronized boolean hasListener(Listener listener) {
        return this.listeners.contains(listener);
    }

}
