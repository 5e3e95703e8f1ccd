package android.support.v4.ads;

/**
 * Posted when a main-page entry has been used: the entry's key, a value and its new state.
 */
public class MainEntryUsedEvent {
    public final String key;
    public final long value;
    public final boolean state;

    public MainEntryUsedEvent(String key, long value, boolean state) {
        this.key = key;
        this.value = value;
        this.state = state;
    }
}
