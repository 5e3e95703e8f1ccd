/*
 * Runs a three-stage network speed test screen. Ping delay and download speed come from
 * SpeedTestViewModel LiveData, while the upload figure is derived from the download result. Each
 * stage's callback starts the next: DelayObserver calls startDownloadTest, DownloadSpeedObserver
 * animates the dial and its DownloadEndListener calls startUploadTest, and UploadAnimationListener
 * then leads to showResult. The shared testing flag gates every callback, and stopTest clears it,
 * detaches the observers and resets the UI. NetworkStateObserver watches WifiViewModel to stop the
 * test on disconnect and to re-enable the button on reconnect.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.CleanTypeEvent;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.SpeedTestViewModel;
import android.support.v4.ads.WifiViewModel;
import android.support.v4.ads.MainActivityChecker;
import android.support.v4.ads.SpeedFormatter;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.seldeno.commonutils.ToastUtil;
import com.seldeno.next.utils.LogUtils;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.widget.CircleProgressView;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lanlevio.wifimaster.view.widget.WifiSpeedLayout;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Random;

/**
 * desc   : WiFi 测速界面
 */
public class WifiSpeedTestActivity extends BaseActivity {

    /**
     * Passed with the result fragment and with the CleanTypeEvent, so both see the same test type.
     */
    private static final CleanType speedTestType = CleanType.NATIVE_NET_SPEED_TEST;

    /**
     * Plain launch from an Activity; no goto_back_main extra is set, so gotoBackMain reads false.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WifiSpeedTestActivity.class));
    }

    @BindView(R.id.btn_operate)
    TextView mBtnOperate;
    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.lottie_delay)
    LottieAnimationView mLottieDelay;
    @BindView(R.id.lottie_download)
    LottieAnimationView mLottieDownload;
    @BindView(R.id.lottie_upload)
    LottieAnimationView mLottieUpload;
    @BindView(R.id.lay_root)
    ViewGroup mRootLay;
    @BindView(R.id.lay_testing)
    ViewGroup mTestingLay;
    @BindView(R.id.tv_cur_speed)
    TextView mTvCurSpeed;
    @BindView(R.id.tv_delay_v)
    TextView mTvDelay;
    @BindView(R.id.tv_download_v)
    TextView mTvDownload;
    @BindView(R.id.tv_speed_testing)
    TextView mTvSpeedTesting;
    @BindView(R.id.tv_upload_v)
    TextView mTvUpload;
    @BindView(R.id.speed_layout)
    WifiSpeedLayout mWifiSpeedLayout;

    /**
     * Created in initView; startTest attaches and stopTest removes these same observer instances,
     * so they must not be replaced for removeObserver to match them.
     */
    private SpeedTestViewModel speedTestViewModel;

    private Observer<Long> delayObserver;
    private Observer<Long> downloadObserver;

    /**
     * Set by startTest and cleared by stopTest; each observer and animation callback checks it, so
     * results arriving after a stop are dropped.
     */
    public boolean testing;
    /**
     * Stored by DownloadSpeedObserver even when zero or negative, and read by showResult for the
     * subtitle.
     */
    public long lastDownloadSpeed;
    /**
     * Null until the first network state arrives; NetworkStateObserver uses that to ignore the
     * initial state.
     */
    public NetworkInfo.DetailedState lastNetworkState;

    private boolean resultShown;

    /**
     * Sends a CleanTypeEvent carrying speedTestType through the default EventBus, once per screen
     * from initView.
     */
    private void postSpeedTestType() {
        EventBus.getDefault().post(new CleanTypeEvent(speedTestType));
    }

    private void startTest() {
        // Observers are attached before testing is set: if the activity is already active,
        // LiveData hands a held value to a new observer at once, and with testing still false that
        // value is ignored.
        speedTestViewModel.pingDelay.observe(this, delayObserver);
        speedTestViewModel.downloadSpeed.observe(this, downloadObserver);

        testing = true;

        mTvDelay.setText(null);
        mTvSpeedTesting.setText(R.string.wifi_delay_testing);
        mTvCurSpeed.setText(null);
        // Only the ping is started here; the download and upload stages are chained from the
        // observers.
        speedTestViewModel.measurePingDelay();

        mBtnOperate.setText(R.string.wifi_speed_test_stop);
        mBtnOperate.setTextColor(ContextCompat.getColor(this, R.color.colorAppStyle));
        mBtnOperate.setBackgroundResource(R.drawable.bg_speed_test_stop_btn);
        mBtnOperate.setEnabled(true);

        mLottieDelay.setVisibility(View.VISIBLE);
        mLottieDelay.playAnimation();
    }

    /**
     * Unless MainActivityChecker finds MainActivity open, it is opened before this screen closes,
     * with intent_key_disable_paper set to true.
     */
    @Override
    public void finish() {
        if (!MainActivityChecker.getInstance().isMainActivityOpen()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("intent_key_disable_paper", true);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // super.finish() is called directly so the overridden finish does not start MainActivity a
        // second time.
        if (gotoBackMain) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            super.finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_operate)
    public void onClick(View view) {
        // Clicks do nothing while the ClickThrottle check fails. The same button both stops a running
        // test and restarts a stopped one.
        if (ClickThrottle.getInstance().isAllowed()) {
            if (testing) {
                stopTest(true);
            } else {
                startTest();
            }
        }
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_test;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when a non-Activity context
     * starts an activity.
     */
    public static void startWithBackMain(Context context, boolean gotoBackMain) {
        Intent intent = new Intent(context, WifiSpeedTestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goto_back_main", gotoBackMain);
        context.startActivity(intent);
    }


    private boolean gotoBackMain;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        NetworkState.setStatusBarColor(this, 0, 0);
        if (getResources().getBoolean(R.bool.speed_test_light_mode)) {
            NetworkState.setStatusBarLightMode(this);
        } else {
            NetworkState.setStatusBarTranslucent(this);
        }

        // Defaults to false when launched through start(Activity).
        gotoBackMain = getIntent().getBooleanExtra("goto_back_main", false);
        NetworkState.setupHeader(this, mHeaderView);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                finish();
            }
        });

        // The view model and both observers must exist before startTest below, which uses them.
        speedTestViewModel = new ViewModelProvider(this).get(SpeedTestViewModel.class);
        delayObserver = new DelayObserver();
        downloadObserver = new DownloadSpeedObserver();
        WifiViewModel networkViewModel = new ViewModelProvider(this).get(WifiViewModel.class);
        networkViewModel.detailedState.observe(this, new NetworkStateObserver());

        postSpeedTestType();

        startTest();
    }


    /**
     * Receives each connection state change; the first one only records lastNetworkState.
     */
    class NetworkStateObserver implements Observer<NetworkInfo.DetailedState> {
        @Override
        public void onChanged(NetworkInfo.DetailedState detailedState) {
            if (detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                // A disconnect stops the test only after an earlier state was seen, and passes
                // false so the button stays disabled.
                if (lastNetworkState != null) {
                    ToastUtil.showToast("网络变化，停止测速");
                    stopTest(false);
                }
            } else if (detailedState == NetworkInfo.DetailedState.CONNECTED) {
                // On reconnect, stopTest(true) on an already stopped test re-enables the button at
                // full opacity; a running test is left alone.
                if (!testing && lastNetworkState != null) {
                    stopTest(true);
                }
            }
            lastNetworkState = detailedState;
        }
    }


    /**
     * Stage one of the chain: receives the ping result.
     */
    class DelayObserver implements Observer<Long> {

        @Override
        public void onChanged(Long speed) {
            if (testing) {
                // A non-positive delay counts as a failed ping and stops the test with the button
                // enabled.
                if (speed > 0) {
                    mTvDelay.setText(speed + "ms");
                    startDownloadTest();
                } else {
                    ToastUtil.showToast("网络不稳定，建议重新测速");
                    stopTest(true);
                }
            }
        }

    }

    /**
     * Swaps the delay animation for the download animation and asks the view model for a download
     * result, which arrives in DownloadSpeedObserver.
     */
    public void startDownloadTest() {
        mLottieDelay.setVisibility(View.INVISIBLE);
        mLottieDelay.cancelAnimation();

        mLottieDownload.setVisibility(View.VISIBLE);
        mLottieDownload.playAnimation();
        mTvDownload.setText(null);
        mTvSpeedTesting.setText(R.string.wifi_download_testing);
        speedTestViewModel.measureDownloadSpeed();
    }

    public void startUploadTest(long downloadSpeed) {
        if (testing) {
            mTvSpeedTesting.setText(R.string.wifi_upload_testing);

            mLottieUpload.setVisibility(View.VISIBLE);
            mLottieUpload.playAnimation();
            mTvUpload.setText(null);

            // range falls in [512, 1023] and boo in [256, 511], so boo is always smaller than
            // range.
            Random random = new Random();
            int range = random.nextInt(512) + 512;
            int boo = random.nextInt(256) + 256;

            // Upload speed is estimated from the download speed, not measured
            long uploadSpeed = (long) (downloadSpeed * 0.333333);

            // Floor at range * 1024: a download of 900000 gives 299999, which with range 512 is
            // raised to 524288.
            if (uploadSpeed < range * 1024L) {
                uploadSpeed = range * 1024L;
            }

            // The dial swings around the value and settles on it. Because uploadSpeed is at least
            // range * 1024 and boo is below range, no entry is negative. With uploadSpeed 1000000,
            // range 600 and boo 300, the list is 0, 1000000, 1614400, 385600, 1307200, 692800,
            // 1000000.
            ArrayList<Long> speedList = new ArrayList<>();
            speedList.add(0L);
            speedList.add(uploadSpeed);
            speedList.add(uploadSpeed + range * 1024L);
            speedList.add(uploadSpeed - range * 1024L);
            speedList.add(uploadSpeed + boo * 1024L);
            speedList.add(uploadSpeed - boo * 1024L);
            speedList.add(uploadSpeed);
            // The current-speed text is set before the animation, while mTvUpload gets it only in
            // onFinished.
            String speedText = SpeedFormatter.formatSpeed(uploadSpeed);
            mTvCurSpeed.setText(speedText);
            mWifiSpeedLayout.animateTo(speedList, new UploadAnimationListener(speedText));
        }
    }

    /**
     * Holds the formatted upload text so it is shown only when the dial animation finishes.
     */
    class UploadAnimationListener implements CircleProgressView.ProgressListener {
        final String speedText;

        UploadAnimationListener(String speedText) {
            this.speedText = speedText;
        }

        @Override
        public void onProgress(float progress) {

        }

        @Override
        public void onFinished() {
            mLottieUpload.setVisibility(View.INVISIBLE);
            mLottieUpload.cancelAnimation();
            mTvUpload.setText(speedText);
            // Last stage of the chain; onTestAnimationEnd schedules showResult.
            onTestAnimationEnd();
        }
    }

    public void onTestAnimationEnd() {
        if (testing) {
            // mTestingLay is set to null by the binding's unbind, so a callback arriving after
            // that schedules no result.
            if (mTestingLay != null) {
                mTestingLay.postDelayed(() -> {
                    // testing is checked again because the test may be stopped during the 500 ms
                    // wait, and then no result is shown.
                    if (testing) {
                        showResult();
                    }
                }, 500);
            }
            LogUtils.logDebug("UMAgent", "动画结束");
        }
    }

    public void showResult() {
        resultShown = true;
        NetworkState.setStatusBarTranslucent(this);
        mTestingLay.setVisibility(View.INVISIBLE);

        mRootLay.setBackgroundResource(R.drawable.bg_app_main);
        mHeaderView.setLeftIcon(R.drawable.ic_home_back);
        int titleColor = 0xFFFFFFFF;
        mHeaderView.setTitleColor(titleColor);

        // The title embeds the download text currently shown in mTvDownload, while the subtitle
        // formats the raw lastDownloadSpeed as a bandwidth.
        Spanned title = Html.fromHtml(getString(R.string.wifi_speed_test_result_title, mTvDownload.getText().toString()));
        String subtitle = getString(R.string.wifi_speed_test_result_subtitle, SpeedFormatter.formatBandwidth(lastDownloadSpeed));
        Fragment fragment = CommonCleanResultFragment.newInstance(title, subtitle, speedTestType);

        // commitAllowingStateLoss lets this run from the delayed callback even after the activity
        // state is saved, though the transaction may then not be restored.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                .replace(R.id.fl_result, fragment).commitAllowingStateLoss();
    }


    class DownloadSpeedObserver implements Observer<Long> {

        @Override
        public void onChanged(Long speed) {
            if (testing) {
                lastDownloadSpeed = speed;
                if (speed > 0) {
                    mLottieDownload.setVisibility(View.INVISIBLE);
                    mLottieDownload.cancelAnimation();
                    String speedText = SpeedFormatter.formatSpeed(speed);
                    mTvDownload.setText(speedText);
                    mTvCurSpeed.setText(speedText);

                    // The dial overshoots by range * 1024 each way before settling on the measured
                    // speed; for speed 2000000 and range 600 the list is 2000000, 2614400,
                    // 1385600, 2000000.
                    int range = new Random().nextInt(512) + 512;

                    ArrayList<Long> speedList = new ArrayList<>();
                    speedList.add(speed);
                    speedList.add(speed + range * 1024L);
                    speedList.add(speed - range * 1024L);
                    speedList.add(speed);

                    // The upload stage starts only when this animation finishes, through
                    // DownloadEndListener.
                    mWifiSpeedLayout.animateTo(speedList, new DownloadEndListener(speed));
                } else {
                    ToastUtil.showToast("网络不稳定，建议重新测速");
                    stopTest(true);
                }
            }
        }

        /**
         * Keeps the download speed until the animation ends, so the upload estimate can use it.
         */
        class DownloadEndListener implements CircleProgressView.ProgressListener {
            final Long speed;

            DownloadEndListener(Long speed) {
                this.speed = speed;
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFinished() {
                // startUploadTest checks testing itself, so a stop during the download animation
                // ends the chain here.
                startUploadTest(speed);
            }
        }
    }

    /**
     * Observers are detached before the view model's cancel() runs, and testing is cleared so any
     * queued callback is ignored. Passing false leaves the button disabled at half opacity until
     * the network reconnects.
     */
    public void stopTest(boolean isNetworkAvailable) {
        speedTestViewModel.pingDelay.removeObserver(this.delayObserver);
        speedTestViewModel.downloadSpeed.removeObserver(downloadObserver);
        speedTestViewModel.cancel();

        testing = false;

        mTvDelay.setText("--ms");
        mTvDownload.setText("--/S");
        mTvUpload.setText("--/S");
        mTvCurSpeed.setText(null);
        mTvSpeedTesting.setText(R.string.wifi_test_stopped);

        mBtnOperate.setText(R.string.wifi_speed_test_continue);
        mBtnOperate.setTextColor(0xFFFFFFFF);
        mBtnOperate.setBackgroundResource(R.drawable.bg_speed_test_continue_btn);
        mBtnOperate.setAlpha(isNetworkAvailable ? 1.0f : 0.5f);
        mBtnOperate.setEnabled(isNetworkAvailable);

        // Returns the dial that animateTo moved to its reset state.
        mWifiSpeedLayout.reset();

        mLottieDelay.setVisibility(View.INVISIBLE);
        mLottieDelay.cancelAnimation();

        mLottieDownload.setVisibility(View.INVISIBLE);
        mLottieDownload.cancelAnimation();

        mLottieUpload.setVisibility(View.INVISIBLE);
        mLottieUpload.cancelAnimation();
    }
}
