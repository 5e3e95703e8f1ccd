package com.seldeno.next.application;

import android.support.v4.ads.AppEventReporter;
import android.support.v4.ads.ActivityLifecycleManager;

import com.blankj.utilcode.util.Utils;
import com.seldeno.next.ad.receiver.SceneReceiver;
import com.seldeno.commonutils.MmkvUtils;
import com.xyz.event.EventInit;

/**
 * The application: sets up the store behind SpHelper and PrefsUtil, the utility library, the
 * analytics SDK with the app's event names, the activity-lifecycle manager and the receiver of
 * the system events that start the ad scenes.
 */
public class NextApplication extends BaseApplication {

    public static NextApplication getInstance() {
        return (NextApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MmkvUtils.init(this);
        Utils.init(this);
        EventInit.getInstance().init(this);
        AppEventReporter.getInstance().registerDelayEvents();
        AppEventReporter.getInstance().registerEvents();
        AppEventReporter.getInstance().registerInstantEvents();
        ActivityLifecycleManager.getInstance(this);
        SceneReceiver.register(this);
    }
}
