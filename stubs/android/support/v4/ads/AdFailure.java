/*
 * Stand-in for the TopOn (AnyThink) SDK's error of a failed load or show, as its load managers pass
 * it: an AdError.
 */
package android.support.v4.ads;

public class AdFailure extends AdError {

    public AdFailure(String code, String message) {
        super(code, message);
    }
}
