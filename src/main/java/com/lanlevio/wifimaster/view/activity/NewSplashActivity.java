/*
 * Runs the launch screen. It ignores back presses, finishes at once unless it is the root of its
 * task, and otherwise sets up permissions, event tracking and SDK helpers before opening
 * MainActivity. On a first install a permission dialog is shown, and its listener or a three-tick
 * countdown leads to MainActivity; otherwise the screen goes there straight away. Ad preloading
 * and event reports need the SDK uid, so two main-thread pollers retry every two seconds until it
 * appears. gotoMainActivity is the one exit and is guarded so that MainActivity is launched only
 * once.
 */
package com.lanlevio.wifimaster.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.v4.car.AdReporter;
import io.reactivex.functions.Action;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.PermissionEventReporter;
import android.support.v4.ads.NativeAdPreloader;
import android.support.v4.ads.u931;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import com.seldeno.commonutils.DensityUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.seldeno.commonutils.NetworkUtils;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.SpHelper;
import com.seldeno.next.utils.StringUtils;
import com.lanlevio.wifimaster.data.db.DbHelper;
import com.torrotor.wifi.master.app.lite.common.target.Target26Helper;
import com.torrotor.wifi.master.lite.R;
import com.xyz.event.EventInit;
import com.xyz.event.bean.event.EventInfo;

import java.util.concurrent.TimeUnit;

public class NewSplashActivity extends FragmentActivity implements View.OnClickListener {
    private boolean isGoSetting;
    public RelativeLayout rootLayout;
    private FrameLayout splashContainer;
    /**
     * Created in initPermissionAndEvents; released and cleared in onDestroy.
     */
    private Target26Helper permissionHelper;
    /**
     * Subscription of the permission countdown; disposed when leaving for MainActivity and again
     * in onDestroy.
     */
    private Disposable timeoutDisposable;
    /**
     * Created only on the permission-dialog path and reported once the uid is known.
     */
    private EventInfo dialogEvent;
    private EventInfo splashEvent;
    /**
     * Retry budget for uidTimerRunnable: with 3, it checks at 0, 2 and 4 seconds and then stops.
     */
    private int uidRetryCount = 3;
    /**
     * Retry budget for uidHandler: with 3, it checks at 2, 4 and 6 seconds after the first message
     * is sent and then stops.
     */
    private int handlerRetryCount = 3;
    /**
     * Uses the looper of the thread that constructs the activity, which is the main thread.
     */
    private final Handler timerHandler = new Handler(Looper.myLooper());
    // Waits for the SDK uid, retrying every two seconds a limited number of times
    private Handler uidHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message == null) {
                return;
            }
            if (!StringUtils.isNullOrEmpty(EventInit.getInstance().getSdkUid())) {
                // An arg1 of 1 asks for the data caches and the dialog report once the uid exists;
                // both senders in this class set it.
                if (message.arg1 == 1) {
                    NewSplashActivity.this.initDataCaches();
                    if (NewSplashActivity.this.dialogEvent != null) {
                        AdReporter.reportShowAllPowerDialog(NewSplashActivity.this.dialogEvent);
                    }
                }
                NewSplashActivity.this.uidHandler.removeCallbacksAndMessages(null);
                return;
            }
            NewSplashActivity.this.handlerRetryCount = NewSplashActivity.this.handlerRetryCount - 1;
            if (NewSplashActivity.this.handlerRetryCount <= 0) {
                NewSplashActivity.this.uidHandler.removeCallbacksAndMessages(null);
                return;
            }
            LogUtils.logDebug("NewSplashActivity", "获取uid");
            // A fresh Message is built because the Looper recycles the handled message after
            // handleMessage returns.
            Message message2 = new Message();
            message2.arg1 = message.arg1;
            NewSplashActivity.this.uidHandler.sendMessageDelayed(message2, 2000L);
        }
    };
    private final Runnable uidTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!StringUtils.isNullOrEmpty(EventInit.getInstance().getSdkUid())) {
                // Records when the uid first became available to this screen.
                SpHelper.putLong("torrotor_timer_cbx_init", System.currentTimeMillis());
                NewSplashActivity.this.timerHandler.removeCallbacksAndMessages(null);
                return;
            }
            NewSplashActivity.this.uidRetryCount = NewSplashActivity.this.uidRetryCount - 1;
            if (NewSplashActivity.this.uidRetryCount <= 0) {
                NewSplashActivity.this.timerHandler.removeCallbacksAndMessages(null);
                return;
            }
            LogUtils.logDebug("NewSplashActivity", "获取uid");
            NewSplashActivity.this.timerHandler.postDelayed(NewSplashActivity.this.uidTimerRunnable, 2000L);
        }
    };
    /**
     * Set by the first gotoMainActivity call so that later calls do nothing.
     */
    boolean hasJumped = false;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true, 0.2f);
        with.init();
        setContentView(R.layout.mobile_activity_final_splash);
        // A splash opened into an existing task, such as a launcher tap while the app is already
        // running, closes itself instead of restarting the flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Views come first, then the permission flow. On a non-first install that flow already
        // starts MainActivity and finishes this activity, and initSdkComponents still runs
        // afterwards in the same call.
        initViews();
        initPermissionAndEvents();
        initSdkComponents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.permissionHelper != null) {
            this.permissionHelper.release();
            this.permissionHelper = null;
        }
        if (this.timeoutDisposable != null) {
            this.timeoutDisposable.dispose();
            this.timeoutDisposable = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.blankj.utilcode.util.LogUtils.i(new Object[]{"NewSplashActivity", "isGoSetting =" + this.isGoSetting});
        // The helper is only cleared in onDestroy, which comes after onPause, so it is still set
        // here; the flag is reset so this runs once per settings visit.
        if (this.isGoSetting) {
            this.permissionHelper.startNotifyActivity();
            this.isGoSetting = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The empty body ignores back, so the splash cannot be dismissed before it navigates.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The count is 3 when z is true and 1 otherwise. Only when z is true does completion call
     * onPermissionFinished. The disposable is kept so onDestroy and gotoMainActivity can dispose
     * it.
     */
    private void startToMainCountdown(final boolean z) {
        final int i = z ? 3 : 1;
        // intervalRange emits 0 to i-1 one second apart, starting at once, and completes right
        // after the last value. With i = 3 the log shows 3, 2, 1, and completion comes about two
        // seconds in.
        this.timeoutDisposable = Observable.intervalRange(0L, i, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long l) throws Exception {
                com.blankj.utilcode.util.LogUtils.dTag("XYZ", new Object[]{"startToMainTimeOutCount: " + (i - l.longValue())});
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                if (z) {
                    NewSplashActivity.this.onPermissionFinished();
                }
            }
        }).subscribe();
    }

    /**
     * Dismisses the permission dialog if a helper exists, then leaves for MainActivity.
     */
    private void onPermissionFinished() {
        if (this.permissionHelper != null) {
            this.permissionHelper.dismissPermissionDialog();
        }
        gotoMainActivity();
    }

    private void startUidPolling() {
        // Polling starts only while the uid is still empty.
        if (StringUtils.isNullOrEmpty(EventInit.getInstance().getSdkUid()) && this.timerHandler != null) {
            this.timerHandler.post(this.uidTimerRunnable);
        }
    }

    private void initPermissionAndEvents() {
        this.permissionHelper = new Target26Helper(this);
        boolean isFirstInstall = this.permissionHelper.isFirstInstall();
        String sdkUid = EventInit.getInstance().getSdkUid();
        this.splashEvent = EventInfo.genEvent("app_show_splash_page");
        startUidPolling();
        // A first install hands navigation to the permission flow. Otherwise the caches are set up
        // now or once the uid arrives, and MainActivity opens immediately.
        if (isFirstInstall) {
            requestPermissions();
            return;
        }
        if (!StringUtils.isNullOrEmpty(sdkUid)) {
            initDataCaches();
        } else {
            // arg1 = 1 makes uidHandler run initDataCaches when the uid appears; dialogEvent is
            // still null on this path, so no dialog report is made.
            Message message = new Message();
            message.arg1 = 1;
            this.uidHandler.sendMessageDelayed(message, 2000L);
        }
        onPermissionFinished();
    }

    private void initSdkComponents() {
        DensityUtils.init(this);
        u931.ؠ().֏();
        DbHelper.init(this);
    }

    /**
     * Starts four native-ad preloads, reports the splash event, records the cache-init time and
     * loads the ad config. Both callers reach it only once the SDK uid is non-empty.
     */
    private void initDataCaches() {
        NativeAdPreloader.preloadLockScreenAd();
        NativeAdPreloader.preloadCleanedNativeAd();
        NativeAdPreloader.preloadRechargeAd();
        NativeAdPreloader.preloadCleanedAd();
        if (this.splashEvent != null) {
            AdReporter.reportShowSplashPage(this.splashEvent);
        }
        SpHelper.putLong("torrotor_timer_adcache_init", System.currentTimeMillis());
        AdConfigManager.getInstance().loadConfig();
    }

    private void initViews() {
        this.rootLayout = (RelativeLayout) findViewById(R.id.amm);
        this.splashContainer = (FrameLayout) findViewById(R.id.splash_container);
    }

    /**
     * Reports the storage, phone-state and location permission states after the dialog result; it
     * reports nothing if the helper has already been released.
     */
    private void removePermissionListeners() {
        if (this.permissionHelper != null) {
            PermissionEventReporter.reportReadWriteStoragePermission(this);
            PermissionEventReporter.reportReadPhoneStatePermission(this);
            PermissionEventReporter.reportFineLocationPermission(this);
        }
    }

    private void requestPermissions() {
        // The listener is installed before the dialog is shown so the result cannot be missed.
        // Granted and denied act the same way: with a network the dialog is dismissed before
        // leaving, and without one MainActivity opens directly.
        this.permissionHelper.setPermissionListener(new Target26Helper.PermissionListener() {
            @Override
            public void onGranted() {
                if (NetworkUtils.isNetworkAvailable(NewSplashActivity.this)) {
                    NewSplashActivity.this.onPermissionFinished();
                } else {
                    NewSplashActivity.this.gotoMainActivity();
                }
                NewSplashActivity.this.removePermissionListeners();
            }

            @Override
            public void onDenied() {
                if (NetworkUtils.isNetworkAvailable(NewSplashActivity.this)) {
                    NewSplashActivity.this.onPermissionFinished();
                } else {
                    NewSplashActivity.this.gotoMainActivity();
                }
                NewSplashActivity.this.removePermissionListeners();
            }
        });
        String sdkUid = EventInit.getInstance().getSdkUid();
        this.dialogEvent = EventInfo.genEvent("app_show_all_power_dialog");
        if (StringUtils.isNullOrEmpty(sdkUid)) {
            Message message = new Message();
            message.arg1 = 1;
            this.uidHandler.sendMessageDelayed(message, 2000L);
        } else {
            initDataCaches();
            if (this.dialogEvent != null) {
                AdReporter.reportShowAllPowerDialog(this.dialogEvent);
            }
        }
        // When a dialog is shown, the countdown makes MainActivity open after about two seconds
        // even if the user does not answer.
        if (this.permissionHelper.showPermissionDialog()) {
            startToMainCountdown(true);
        }
    }

    /**
     * The hasJumped guard ensures navigation happens once even when both the permission listener
     * and the countdown reach this method. Disposing the countdown keeps its completion from
     * calling back.
     */
    private void gotoMainActivity() {
        if (!this.hasJumped) {
            this.hasJumped = true;
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            disposeTimeout();
            finish();
        }
    }

    private void disposeTimeout() {
        // The reference is kept, so onDestroy disposes it a second time, which RxJava treats as a
        // no-op.
        if (this.timeoutDisposable != null) {
            this.timeoutDisposable.dispose();
        }
    }
}
