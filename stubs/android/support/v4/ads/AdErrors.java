/*
 * Stand-in for the TopOn (AnyThink) SDK's error factory: an SDK code with the network's own code
 * and message.
 */
package android.support.v4.ads;

import android.text.TextUtils;

public class AdErrors {

    /**
     * The message is the network's message, after its code when there is one.
     */
    public static AdFailure create(String code, String networkCode, String networkMessage) {
        return new AdFailure(code, TextUtils.isEmpty(networkCode) ? networkMessage : networkCode + " " + networkMessage);
    }
}
