package android.support.v4.ads;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanlevio.wifimaster.view.activity.MainActivity;

/**
 * Tells whether the main screen is still open beneath the current one.
 */
public class MainActivityChecker {
    private static final MainActivityChecker instance = new MainActivityChecker();

    public static MainActivityChecker getInstance() {
        return instance;
    }

    public boolean isMainActivityOpen() {
        return ActivityUtils.isActivityExistsInStack(MainActivity.class);
    }
}
