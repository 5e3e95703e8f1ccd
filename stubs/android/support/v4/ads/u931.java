/*
 * Stand-in for the ad SDK's start-up, which the splash runs with its other SDK inits (under the
 * name the splash calls): the stand-in ad SDK needs no start, so ֏ has nothing to do.
 */
package android.support.v4.ads;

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
