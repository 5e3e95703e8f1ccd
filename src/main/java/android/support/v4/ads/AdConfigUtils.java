/*
 * Two configure overloads, with and without a cid, both do nothing.
 */
package android.support.v4.ads;

import android.app.Activity;

public class AdConfigUtils {
    public static void configure(Activity activity, boolean isVip) {
    }
    public static void configure(Activity activity,String cid,boolean isVip){
    }
}
