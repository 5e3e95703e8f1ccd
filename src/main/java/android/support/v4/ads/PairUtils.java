/*
 * Static factory that wraps two strings into an AdError, passing them to its constructor in the
 * same order.
 */
package android.support.v4.ads;

public final class PairUtils {
    public static AdError of(String ats,String d){
        return new AdError(ats,d);
    }
}
