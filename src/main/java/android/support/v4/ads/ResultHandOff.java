package android.support.v4.ads;

import android.app.Activity;
import android.content.Intent;

import com.lanlevio.wifimaster.view.activity.FinishActivity;
import com.lanlevio.wifimaster.view.activity.exit.ExitActivity;

/**
 * The hand-off after a result. From a result screen (finished false) it opens the exit page, or,
 * when the source page is named, the finish page whose headline that source picks; from the exit
 * or finish page (finished true) it closes that page.
 */
public class ResultHandOff {

    public static void handOffToExitPage(Activity activity, boolean finished) {
        if (finished) {
            activity.finish();
        } else {
            ExitActivity.start(activity, "");
        }
    }

    public static void handOffToFinishPage(Activity activity, String from, boolean finished) {
        if (finished) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, FinishActivity.class).putExtra("page_from", from));
        }
    }
}
