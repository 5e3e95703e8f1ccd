/*
 * Stand-in for the TopOn (AnyThink) SDK's loader of its own splash offers: a load can go ahead when
 * an offer is stored for the unit.
 */
package android.support.v4.ads;

import android.content.Context;
import android.text.TextUtils;

public class AdLoaderFactory {
    private final Context context;

    private AdLoaderFactory(Context context) {
        this.context = context;
    }

    public static AdLoaderFactory create(Context context) {
        return new AdLoaderFactory(context);
    }

    public boolean load(String placementId, String unitId, String slotId) {
        return !TextUtils.isEmpty(PreferenceUtils.getStringPreference(context, SdkConstants.PREF_NAME, unitId, ""));
    }
}
