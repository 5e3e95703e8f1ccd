/*
 * Shows a full-screen splash ad and then leaves for the next screen chosen by the launch extras.
 * In onCreate, initSplash reads the extras "targetClass", "finishGotoMain" and "garbage_size", and
 * goToMain then starts the ad load and a countdown together. Whichever comes first (ad dismissal,
 * ad load failure or the end of the countdown) calls navigateNext. navigateNext starts
 * MainActivity or the matching target screen, disposes the countdown and finishes. onDestroy
 * disposes the countdown and releases the ad kept in splashAd.
 */
package com.torrotor.wifi.master.app.lite.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.v4.car.AdReporter;
import io.reactivex.functions.Action;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v4.ads.SplashAdListener;
import android.support.v4.ads.SplashAdLoader;
import com.anythink.splashad.api.SplashAd;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.seldeno.commonutils.TimeLimitUtil;
import com.seldeno.next.utils.LogUtils;
import com.lanlevio.wifimaster.view.activity.AnimationActivity;
import com.lanlevio.wifimaster.view.activity.CoolingActivity;
import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.lanlevio.wifimaster.view.activity.WifiAntiRubNetActivity;
import com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity;
import com.lanlevio.wifimaster.view.activity.WifiSpeedTestActivity;
import com.renbera.ClearAnimation;
import com.torrotor.wifi.master.lite.R;

import java.util.concurrent.TimeUnit;

public class HotSplashActivity extends FragmentActivity {

    /**
     * The view the ad loader renders into. It is looked up in findViews, which initSplash calls
     * before goToMain, so it is set before loadAd uses it.
     */
    private FrameLayout splashContainer;
    private SplashAd splashAd;
    /**
     * When true, navigateNext opens MainActivity and ignores targetClass entirely. It stays false
     * if the extra is absent.
     */
    private boolean finishGotoMain;
    /**
     * Handle of the running countdown. It is disposed in navigateNext and onDestroy so that the
     * timer cannot call navigateNext again.
     */
    private Disposable countdownDisposable;
    /**
     * Canonical class name that navigateNext compares against six screens. If it is null or empty,
     * no target screen is started and the activity just finishes.
     */
    private String targetClass;
    /**
     * Passed only to ClearAnimation.start. It is 0 when the "garbage_size" extra is absent.
     */
    private int garbageSize;
    public RelativeLayout rootLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2F);
        statusBar.init();
        // Besides setting the layout, this starts the ad load and the countdown, so the timer is
        // already running before onCreate returns.
        initSplash();
        LogUtils.logDebug("ActivityLifeCycleManager", "启动了");
        AdReporter.reportShowHotSplashPage();
    }

    private void loadAd() {
        SplashAdLoader loader = new SplashAdLoader(this);
        // Both callbacks lead to navigateNext, so the screen moves on whether the ad was shown and
        // closed or never loaded.
        loader.load(splashContainer, false, "ad_host_splash_ad", new SplashAdListener() {
            @Override
            public void onAdDismiss() {
                navigateNext();
            }

            @Override
            public void onAdLoadFailed() {
                navigateNext();
            }
        });
        // The returned object is kept so that onDestroy can destroy it.
        splashAd = loader.getSplashAd();
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the splash is shown
        return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the interval from calling navigateNext on a destroyed activity.
        // Setting the field to null keeps a second dispose from happening.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (splashAd != null) {
            splashAd.onDestroy();
        }
    }

    /**
     * Despite its name, this does not navigate. It starts the ad load and the countdown in
     * parallel, and navigation happens later from whichever of them finishes first.
     */
    public void goToMain() {
        com.blankj.utilcode.util.LogUtils.d("goToMain==============");
        loadAd();
        startCountdown();
    }

    /**
     * When TimeLimitUtil.isWithinInterval reports a repeat within 2000 ms for this class name, the
     * launch is dropped. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this
     * screen.
     */
    public static void start(Context context, boolean finishGotoMain) {
        if (TimeLimitUtil.isWithinInterval(2000L, HotSplashActivity.class.getCanonicalName())) {
            return;
        }
        Intent intent = new Intent(context, HotSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("finishGotoMain", finishGotoMain);
        context.startActivity(intent);
    }

    private void initSplash() {
        setContentView(R.layout.mobile_activity_final_splash);
        findViews();
        // Each extra is read only when present. Otherwise the field keeps its default: null, false
        // or 0.
        if (getIntent() != null && getIntent().hasExtra("targetClass")) {
            targetClass = getIntent().getStringExtra("targetClass");
        }
        if (getIntent() != null && getIntent().hasExtra("finishGotoMain")) {
            finishGotoMain = getIntent().getBooleanExtra("finishGotoMain", false);
        }
        if (getIntent() != null && getIntent().hasExtra("garbage_size")) {
            garbageSize = getIntent().getIntExtra("garbage_size",0);
        }
        goToMain();
    }

    private void findViews() {
        rootLayout = findViewById(R.id.amm);
        splashContainer = findViewById(R.id.splash_container);
    }

    private void navigateNext() {
        // finishGotoMain takes priority. A true value skips every targetClass check.
        if (finishGotoMain) {
            startActivity(new Intent(HotSplashActivity.this, MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (!TextUtils.isEmpty(targetClass)) {
            // These checks are independent ifs, but each compares against a different class name,
            // so at most one screen is started.
            if (targetClass.equals(WifiOptimizeActivity.class.getCanonicalName())) {
                WifiOptimizeActivity.start(HotSplashActivity.this, true);
            }
            if (targetClass.equals(CoolingActivity.class.getCanonicalName())) {
                CoolingActivity.startClearTask(HotSplashActivity.this, true, true);
            }
            if (targetClass.equals(WifiSpeedTestActivity.class.getCanonicalName())) {
                WifiSpeedTestActivity.startWithBackMain(HotSplashActivity.this, true);
            }
            if (targetClass.equals(WifiAntiRubNetActivity.class.getCanonicalName())) {
                WifiAntiRubNetActivity.start(HotSplashActivity.this, true);
            }
            if (targetClass.equals(AnimationActivity.class.getCanonicalName())) {
                AnimationActivity.startInNewTask(HotSplashActivity.this, true, true);
            }
            if (targetClass.equals(ClearAnimation.class.getCanonicalName())) {
                ClearAnimation.start(HotSplashActivity.this, garbageSize, true);
            }
            // This transition is applied whenever targetClass is non-empty, even if it matched
            // none of the six names.
            overridePendingTransition(R.anim.a6, R.anim.a_);
        }
        // The countdown is cancelled before finish so that, after an ad callback has already
        // navigated, its completion cannot call navigateNext a second time.
        cancelCountdown();
        finish();
    }

    // counts down 6 seconds, then moves on even if the ad never closed
    private void startCountdown() {
        // intervalRange(0, 6, 0, 1 s) emits 0 at once and then one value per second up to 5, then
        // completes. So the log counts from 6 down to 1, and navigateNext runs about 5 seconds
        // after the start. observeOn puts the completion on the main thread, where starting
        // activities is allowed.
        countdownDisposable = Observable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        com.blankj.utilcode.util.LogUtils.dTag("XYZ", new Object[]{"startToMainTimeOutCount: " + (6L - aLong.longValue())});
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        navigateNext();
                    }
                }).subscribe();
    }

    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
