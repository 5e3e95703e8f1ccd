package android.support.v4.ads;

/**
 * Posted when the WiFi speed-up result has been shown; autoStart tells whether the run started by
 * itself.
 */
public class WifiOptimizeFinishEvent {
    public final boolean autoStart;

    public WifiOptimizeFinishEvent(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
