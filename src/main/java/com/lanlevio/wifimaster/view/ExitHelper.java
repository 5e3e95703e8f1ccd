/*
 * Closes a screen and hands control to a follow-up page. Picture-clean sources go to the finish
 * page and every other source goes to the exit page, with isExitActivity passed on in both cases;
 * a null activity does nothing.
 */
package com.lanlevio.wifimaster.view;

import android.app.Activity;
import android.support.v4.ads.ResultHandOff;

public class ExitHelper {

    public static void exit(Activity activity, String source, boolean isExitActivity) {
        if (activity == null) {
            return;
        }

        if (isExitActivity) {
            activity.finish();
        }
        // source must be non-null, because equals is called on it.
        if (source.equals("page_from_picture_clean")) {
            ResultHandOff.handOffToFinishPage(activity, source, isExitActivity);
        } else {
            ResultHandOff.handOffToExitPage(activity, isExitActivity);
        }

    }
}
