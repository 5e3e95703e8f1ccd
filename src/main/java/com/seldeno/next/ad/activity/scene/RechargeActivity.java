package com.seldeno.next.ad.activity.scene;

import android.support.v4.ads.NetworkState;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.RxEventBus;
import android.support.v4.ads.BatteryCapacityUtils;
import android.support.v4.ads.AdShowRecorder;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.NativeAdManager;
import android.support.v4.ads.NativeAdListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.base.BaseActivity;
import com.seldeno.commonutils.LunarCalendar;
import com.seldeno.commonutils.TimeLimitUtil;
import com.seldeno.next.ad.R;
import com.seldeno.next.ui.weiget.SwipeBackHelper;
import com.xyz.event.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 文件描述：快充动画页
 */
public class RechargeActivity extends com.seldeno.base.BaseActivity {
    /**
     * 电量差值换算为分钟数的速度因子
     */

    private float capacityFactor = (float) 53.3;
    private TextView timeText, dateText, weekText, typeText, remainingTimeText, powerText, lunarText;
    private ImageView lightningIcon, rechargeIcon;
    private double baseLevel;
    private ProgressBar powerProgress;
    private TextView powerPercentText;
    private int minutesToFull; // 充满需要的分钟数

    private ObjectAnimator rotateAnimator;
    /**
     * 滑动关闭
     */
    private SwipeBackHelper swipeHelper;

    /**
     * 广告布局
     */
    private FrameLayout adContainer;
    /**
     * 是否在充电
     */
    private boolean isCharging = true;
    private boolean batteryEventSent = false;
    private NativeAdManager adLoader;

    private Observable<Object> disconnectSubscription;
    private Observable<Object> connectSubscription;
    private BatteryReceiver batteryReceiver;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable adRefresher = new Runnable() {
        @Override
        public void run() {
            // 20 秒后再次 post 自己，形成循环
            if (handler != null) {
                handler.postDelayed(adRefresher, 20 * 1000);
            }

            // 刷新广告
            loadAd();
        }
    };


    class BatteryReceiver extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0); // 当前电量
                final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);// 电量总刻度
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        powerText.setText(String.valueOf(level));
                        powerProgress.setMax(scale);
                        powerProgress.setProgress(level); // 设置进度
                        powerPercentText.setText(String.format("%d%%", level)); // 设置百分比显示
                        if (isCharging) {
                            if (level >= scale) {
                                remainingTimeText.setText("已充满");
                            } else {
                                int seconds = minutesToFull * 60;
                                remainingTimeText.setText("充满需" + TimeLimitUtil.formatDuration(seconds));
                            }
                        }

                        Logger.d("RechargeActivity", "BatteryBroadcastReciver: ");
                    }
                });
            }
        }

    }

    public static String getWeekDay() {
        Date myDate = new Date();
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        // 1=周日，2=周一 ...
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;

        return weekDays[w];
    }

    private void refreshDateTime() {
        timeText.setText(formatDate("HH:mm"));
        dateText.setText(formatDate("yyyy年MM月dd日"));
        weekText.setText(getWeekDay());
        Calendar calendar = Calendar.getInstance();
        LunarCalendar lunarCalendar = new LunarCalendar(calendar);
        String lunarDate = lunarCalendar.getLunarDate(); // 获取农历日期字符串
        lunarText.setText(lunarDate);
    }


    private void loadAd(){
        String prefix = AdConfigManager.getInstance().getAdUnitId("clearafter_native");
        if (adLoader != null && adLoader.getNativeAd() != null) {
            adLoader.getNativeAd().֏();
        }
        adLoader = new NativeAdManager(this, "ad_source_recharge", "clearafter_native", prefix);
        adLoader.showPreloadedAd(false, adContainer, R.layout.recharge_ad_layout, new NativeAdListener() {
            @Override
            public void onAdLoaded() {
            }


            @Override
            public void onAdShow() {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }
        });

    }


    private void startRotation() {
        rotateAnimator = ObjectAnimator.ofFloat(rechargeIcon, "rotation", 0f, 359f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        rotateAnimator.setDuration(2000); // 一周2秒转完
        rotateAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转
        rotateAnimator.start();
    }

    public static String formatDate(String pattern) {
        String result = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            result = dateFormat.format(gregorianCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && swipeHelper != null) {
            swipeHelper.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 滑动关闭后结束当前 Activity
     */
    public class FinishListener implements SwipeBackHelper.DismissCallback {
        @Override
        public void onDismiss(int swipeDirection) {
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && swipeHelper != null) {
            swipeHelper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (disconnectSubscription != null) {
            RxEventBus.getInstance().unregister("DISCONNECTED");
        }

        if (connectSubscription != null) {
            RxEventBus.getInstance().unregister("CONNECTED");
        }
        if (adLoader != null) {
            if (adLoader.getNativeAd() != null) {
                adLoader.getNativeAd().֏();
                adLoader =  null;
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            adRefresher = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if (adLoader != null) {
            if (adLoader.getNativeAd() != null) {
                adLoader.getNativeAd().ؠ();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        batteryReceiver = new BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter);


        // 注册广播接收器
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, timeFilter);
        if (adLoader != null) {
            if (adLoader.getNativeAd() != null) {
                adLoader.getNativeAd().ހ();
            }
        }
    }

    // 每分钟收到时间广播，动态注册
    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_TIME_TICK)) {
                // 分钟变化时更新时间显示
                refreshDateTime();
            }
        }
    };


    @Override
    public int getLayoutId() {
        getWindow().addFlags(
                android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |  // 点亮屏幕
                        android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |  // 解除锁屏界面
                        android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED  // 锁屏时显示
        );
        return R.layout.activity_recharge;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.titleBar(findViewById(R.id.acp));
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    @Override
    public void initView() {
        baseLevel = BatteryCapacityUtils.getChargeMah();
        double currentLevel = BatteryCapacityUtils.getRatedCapacityMah(this);
        double levelDiff = currentLevel - baseLevel;
        // 计算差值除以速度因子得到分钟数
        minutesToFull = (int) (levelDiff / capacityFactor);

        disconnectSubscription = RxEventBus.getInstance().observe("DISCONNECTED");
        disconnectSubscription.observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> updateUi(false));

        connectSubscription = RxEventBus.getInstance().observe("CONNECTED");
        connectSubscription.observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> updateUi(true));
    }

    @Override
    public void initData() {
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.layout_recharge_root);
        timeText = (TextView) findViewById(R.id.tv_activity_recharge_time);
        dateText = (TextView) findViewById(R.id.tv_activity_recharge_date);
        weekText = (TextView) findViewById(R.id.tv_activity_recharge_week);
        lightningIcon = (ImageView) findViewById(R.id.ic_icon_lightning);
        typeText = (TextView) findViewById(R.id.tv_activity_recharge_type);
        lunarText = findViewById(R.id.tv_activity_recharge_lunar_calendar);
        remainingTimeText = (TextView) findViewById(R.id.tv_activity_recharge_remaining_time);
        rechargeIcon = (ImageView) findViewById(R.id.iv_activity_rechargeed);
        powerText = (TextView) findViewById(R.id.tv_activity_recharge_power);
        powerProgress = (ProgressBar) findViewById(R.id.progress_recharge_power);
        powerPercentText = (TextView) findViewById(R.id.tv_activity_recharge_power_progress);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        startRotation();

        refreshDateTime();

        // Android 4.4 及以上通过手势返回退出activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            swipeHelper = new SwipeBackHelper(this);
            swipeHelper.setColor(getResources().getColor(R.color.translucent));
            swipeHelper.bindView(rootLayout);
            swipeHelper.setDismissCallback(new FinishListener());
        }

        if (!batteryEventSent) {
            AdShowRecorder.getInstance().recordShow("battery_charge");
            batteryEventSent = true;
        }
        NetworkState.setStatusBarTranslucent(this);

        loadAd();

        AdReporter.reportOuterShowRecharge();

        if (handler != null) {
            handler.postDelayed(adRefresher, 20 * 1000);
        }

    }

    private void updateUi(boolean z) {
        Logger.e("RechargeActivity", "upDateUi" + z);
        this.isCharging = z;
        if (z) {
            this.lightningIcon.setVisibility(View.VISIBLE);
            this.typeText.setVisibility(View.VISIBLE);
            return;
        }
        this.remainingTimeText.setText("快充已断开");
        this.lightningIcon.setVisibility(View.INVISIBLE);
        this.typeText.setVisibility(View.INVISIBLE);
    }
}
