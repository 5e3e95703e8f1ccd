package android.support.v4.ads;

import java.util.Locale;

/**
 * Texts for speeds given in bytes per second.
 */
public class SpeedFormatter {

    /**
     * The rate as shown on the gauge, e.g. 512B/S, 300.00KB/S, 1.50MB/S.
     */
    public static String formatSpeed(long speed) {
        if (speed >= 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB/S", speed / 1024f / 1024f);
        }
        if (speed >= 1024) {
            return String.format(Locale.US, "%.2fKB/S", speed / 1024f);
        }
        return speed + "B/S";
    }

    /**
     * The broadband line the rate matches, in megabits, e.g. 1.5 MB/s gives 12.0M.
     */
    public static String formatBandwidth(long speed) {
        return String.format(Locale.US, "%.1fM", speed * 8 / 1024f / 1024f);
    }
}
