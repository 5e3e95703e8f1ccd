package android.support.v4.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the ads shown per placement in this process.
 */
public class AdShowRecorder {
    private static AdShowRecorder instance;
    private final Map<String, Integer> showCounts = new HashMap<>();

    public static synchronized AdShowRecorder getInstance() {
        if (instance == null) {
            instance = new AdShowRecorder();
        }
        return instance;
    }

    public synchronized void recordShow(String placement) {
        Integer count = showCounts.get(placement);
        showCounts.put(placement, count == null ? 1 : count + 1);
    }
}
