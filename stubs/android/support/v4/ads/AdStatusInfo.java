/*
 * Stand-in for the TopOn (AnyThink) ad status, under the name the app's ad code uses. The stand-in
 * never holds an ad, so it is never ready.
 */
package android.support.v4.ads;

public class AdStatusInfo {

    public boolean isReady() {
        return false;
    }
}
