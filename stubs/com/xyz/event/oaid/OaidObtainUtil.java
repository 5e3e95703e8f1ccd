/*
 * Stand-in for the analytics SDK's OaidObtainUtil. The OAID comes from vendor id services that
 * have no stand-in here, so the lookup answers at once that OAID is unsupported, and the caller
 * takes its fallback.
 */
package com.xyz.event.oaid;

import android.content.Context;

public class OaidObtainUtil {

    public static void initOaidInfo(Context context, OaidCallback callback) {
        callback.onFail("unsupported");
    }
}
