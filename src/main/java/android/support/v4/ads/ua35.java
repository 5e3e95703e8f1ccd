package android.support.v4.ads;

import android.app.Activity;

/**
 * The per-activity side of the lifecycle manager, used when the user leaves the app: ֏() closes
 * every screen of the app's task below the given activity, so nothing is left behind on exit.
 */
public class ua35 {
    private final Activity activity;

    private ua35(Activity activity) {
        this.activity = activity;
    }

    public static ua35 ֏(Activity activity) {
        return new ua35(activity);
    }

    public void ֏() {
        if (activity != null && !activity.isFinishing()) {
            activity.finishAffinity();
        }
    }
}
