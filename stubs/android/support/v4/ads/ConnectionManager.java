/*
 * Stand-in for the push SDK's connection manager, as AddEntryRunnable adds to it: the connection
 * entries, shared by every manager.
 */
package android.support.v4.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectionManager {
    static final List<Entry> connections = new CopyOnWriteArrayList<>();

    public static class Entry {
    }
}
