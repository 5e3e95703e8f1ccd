package android.support.v4.ads;

import android.app.Activity;

import com.lanlevio.wifimaster.view.activity.exit.ExitActivity;

/**
 * The hand-off after a result. From a result screen (finished false) it opens the exit page,
 * which carries the source page on; from the exit or finish page (finished true) it closes that
 * page.
 */
public class u8a9 {

    public static void ֏(Activity activity, boolean finished) {
        ֏(activity, "", finished);
    }

    public static void ֏(Activity activity, String from, boolean finished) {
        if (finished) {
            activity.finish();
        } else {
            ExitActivity.start(activity, from);
        }
    }
}
