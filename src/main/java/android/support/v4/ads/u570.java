package android.support.v4.ads;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanlevio.wifimaster.view.activity.MainActivity;

/**
 * Tells whether the main screen is still open beneath the current one.
 */
public class u570 {
    private static final u570 instance = new u570();

    public static u570 ؠ() {
        return instance;
    }

    public boolean ֏() {
        return ActivityUtils.isActivityExistsInStack(MainActivity.class);
    }
}
