/*
 * Stand-in for the TopOn (AnyThink) SDK's info about the ad of a callback, made from its adapter.
 * Like AdInfo, it carries nothing here.
 */
package android.support.v4.ads;

public class AdCallbackInfo extends AdInfo {

    public static AdCallbackInfo wrap(AdAdapter adapter) {
        return new AdCallbackInfo();
    }
}
