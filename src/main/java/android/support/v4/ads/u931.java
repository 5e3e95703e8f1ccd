package android.support.v4.ads;

/**
 * The ad SDK's start-up, run with the splash's other SDK inits. The ad SDK here is a stand-in that
 * needs no start, so ֏ has nothing to do.
 */
public class u931 {
    private static u931 instance;

    public static synchronized u931 ؠ() {
        if (instance == null) {
            instance = new u931();
        }
        return instance;
    }

    public void ֏() {
    }
}
