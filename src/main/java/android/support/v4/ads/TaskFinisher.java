package android.support.v4.ads;

import android.app.Activity;

/**
 * The per-activity side of the lifecycle manager, used when the user leaves the app: finishAll()
 * closes every screen of the app's task below the given activity, so nothing is left behind on
 * exit.
 */
public class TaskFinisher {
    private final Activity activity;

    private TaskFinisher(Activity activity) {
        this.activity = activity;
    }

    public static TaskFinisher of(Activity activity) {
        return new TaskFinisher(activity);
    }

    public void finishAll() {
        if (activity != null && !activity.isFinishing()) {
            activity.finishAffinity();
        }
    }
}
