package android.support.v4.ads;

/**
 * Posted when the WiFi speed-up result has been shown; autoStart tells whether the run started by
 * itself.
 */
public class u7d6 {
    public final boolean autoStart;

    public u7d6(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
