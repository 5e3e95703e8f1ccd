package android.support.v4.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanlevio.wifimaster.view.activity.NewSplashActivity;
import com.seldeno.next.utils.LogUtils;
import com.torrotor.wifi.master.app.lite.splash.HotSplashActivity;

/**
 * The app's activity-lifecycle manager: counts the started activities and, when the app comes back
 * from the background, shows the hot splash. suppressHotSplash() holds the hot splash back while
 * the user is sent to a settings page; allowHotSplash() lets it show again.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityLifeCycleManager";
    /** The ad scenes start over other apps: they are not a return to this one. */
    private static final String SCENE_PACKAGE = "com.seldeno.next.ad.";
    private static ActivityLifecycleManager instance;

    private final Application application;
    private int startedCount;
    private boolean wentToBackground;
    private boolean suppressed;

    private ActivityLifecycleManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized ActivityLifecycleManager getInstance(Application application) {
        if (instance == null || instance.application != application) {
            instance = new ActivityLifecycleManager(application);
        }
        return instance;
    }

    public void suppressHotSplash() {
        suppressed = true;
    }

    public void allowHotSplash() {
        suppressed = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && wentToBackground) {
            wentToBackground = false;
            if (!suppressed && !(activity instanceof HotSplashActivity) && !(activity instanceof NewSplashActivity)
                    && !activity.getClass().getName().startsWith(SCENE_PACKAGE)) {
                LogUtils.logDebug(TAG, "back from background");
                HotSplashActivity.start(application, false);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
