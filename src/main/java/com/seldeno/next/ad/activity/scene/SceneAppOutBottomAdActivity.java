package com.seldeno.next.ad.activity.scene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.car.AdReporter;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.NativeAdManager;
import android.support.v4.ads.NativeAdListener;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.seldeno.commonutils.DensityUtils;
import com.seldeno.next.ad.R;
import com.seldeno.next.ui.ShimmerLayout;
import com.seldeno.next.utils.LogUtils;

import java.util.Random;

/**
 * 应用外场景底部广告页
 */
public class SceneAppOutBottomAdActivity extends AppCompatActivity {
    private LinearLayout rootLayout;
    private ImageView iconView;
    private TextView titleText;
    private TextView subtitleText;
    private TextView tipText;
    private ShimmerLayout okShimmer;
    private TextView okText;
    private FrameLayout adContainer;
    private NativeAdManager adLoader;
    private AppOutType outType;


    @SuppressLint("SetTextI18n")
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        if (this.outType != null) return;

        if (intent.hasExtra("wifi_connected")) {
            AdReporter.reportOuterShowWifiConnected();
            this.outType = AppOutType.WIFI_CONNECTED;
            if (intent.getBooleanExtra("wifi_connected", false)) {
                loadAd("wifi_connect_disconnect");
                iconView.setImageResource(R.drawable.torrotor_out_wifi_status);
                titleText.setText("已成功连接无线网络");
                if (intent.hasExtra("wifi_ssid")) {
                    String wifiSsid = intent.getStringExtra("wifi_ssid");
                    if (TextUtils.isEmpty(wifiSsid)) wifiSsid = "UNKNOWN WIFI";
                    subtitleText.setText(wifiSsid);
                } else {
                    subtitleText.setText("UNKNOWN WIFI");
                }
                subtitleText.setTextColor(Color.parseColor("#ffa834"));
                int speedPercent = new Random().nextInt(20) + 1; // 1-20%
                tipText.setText("点击可提升" + speedPercent + "%的网速");
                okText.setText("一键提速");
            }
        } else if (intent.hasExtra("wifi_disconnected")) {
            loadAd("wifi_connect_disconnect");
            AdReporter.reportOuterShowWifiDisconnectionDataNet();
            this.outType = AppOutType.DATA_NETWORK;
            if (intent.getBooleanExtra("wifi_disconnected", false)) {
                iconView.setImageResource(R.drawable.torrotor_out_wifi_status);
                titleText.setText("已断开无线网络");
                subtitleText.setText("正在使用流量数据上网");
                subtitleText.setTextColor(Color.parseColor("#fd535f"));
                int speedPercent = new Random().nextInt(20) + 1; // 1-20%
                tipText.setText("网络未达到最佳点击可提升" + speedPercent + "%的网速");
                okText.setText("一键提速");
            }
        } else if (intent.hasExtra("no_network")) {
            loadAd("wifi_connect_disconnect");
            AdReporter.reportOuterShowWifiDisconnection();
            this.outType = AppOutType.WIFI_DISCONNECTED;
            if (intent.getBooleanExtra("no_network", false)) {
                bindOutContent(R.drawable.torrotor_out_wifi_status,
                        "已断开无线网络",
                        "网络错误,无法访问数据",
                        "请检查您的网络环境！",
                        "无法加速");
            }
        } else if (intent.hasExtra("app_install")) {
            loadAd("app_add_remove");
            AdReporter.reportOuterShowAppInstall();
            this.outType = AppOutType.APP_INSTALL;
            if (intent.getBooleanExtra("app_install", false)) {
                bindOutContent(R.drawable.torrotor_out_app_status,
                        "软件安装",
                        "发现程序安装",
                        "清除垃圾，节省手机空间",
                        "进行清理");
            }
        } else if (intent.hasExtra("app_uninstall")) {
            loadAd("app_add_remove");
            AdReporter.reportOuterShowAppUninstall();
            this.outType = AppOutType.APP_UNINSTALL;
            if (intent.getBooleanExtra("app_uninstall", false)) {
                bindOutContent(R.drawable.torrotor_out_app_status,
                        "软件卸载",
                        "点击清理残留文件",
                        "清除垃圾，节省手机空间",
                        "一键清理");
            }
        } else if (intent.hasExtra("battery_low")) {
            loadAd("battery_low");
            this.outType = AppOutType.BATTERY_LOW;
            AdReporter.reportOuterShowBatteryLow();
            if (intent.getBooleanExtra("battery_low", false)) {
                bindOutContent(R.drawable.torrotor_out_battery_status,
                        "电量过低",
                        "电量过低请及时充电",
                        "点击开始极致快充保养电池",
                        "电量保护");
            }
        }

    }

    private void openAnimationActivity(){
        Intent intent = new Intent(SceneAppOutBottomAdActivity.this, AppOutAnimationActivity.class);
        //"wifi_on"、"wifi_off"、"install"、"uninstall"，其余为空
        String type;
        if (this.outType == AppOutType.APP_INSTALL) {
            type = "install";
        } else if (this.outType == AppOutType.APP_UNINSTALL) {
            type = "uninstall";
        } else if (this.outType == AppOutType.WIFI_CONNECTED || this.outType == AppOutType.DATA_NETWORK) {
            type = "wifi_on";
        } else if (this.outType == AppOutType.WIFI_DISCONNECTED) {
            type = "wifi_off";
        } else {
            type = "";
        }
        intent.putExtra("type", type);
        startActivity(intent);
        overridePendingTransition(R.anim.a6, R.anim.a_);
        finish();
    }

    /**
     * 结束当前界面
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        applyTransparentStatusBar();
        setContentView(R.layout.activity_scene_app_out_bottom_ad);
        LogUtils.logDebug("SceneAppOutBottomAdActi", "场景底部显示");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (okShimmer != null){
            okShimmer.stopShimmer();
        }
        if (adLoader != null) {
            if (adLoader.getNativeAd() != null) {
                adLoader.getNativeAd().֏();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adLoader != null) {
            if (adLoader.getNativeAd() != null) {
                adLoader.getNativeAd().ؠ();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adLoader != null) {
            if (adLoader.getNativeAd() != null) {
                adLoader.getNativeAd().ހ();
            }
        }
    }

    /**
     * 设置透明状态栏和导航栏
     */
    public final void applyTransparentStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public void initViews() {
        rootLayout = findViewById(R.id.rl_out_bottom_root);
        iconView = findViewById(R.id.iv_out_bottom_icon);
        titleText = findViewById(R.id.tv_out_bottom_title);
        subtitleText = findViewById(R.id.tv_out_bottom_pos);
        tipText = findViewById(R.id.tv_out_bottom_tip);
        okShimmer = findViewById(R.id.shimmer_out_bottom_ok);
        okText = findViewById(R.id.tv_out_bottom_ok);
        adContainer = findViewById(R.id.ad_container);
        ImageView closeView = findViewById(R.id.iv_finsh_close);
        okShimmer.startShimmer();

        try {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            int extra = DensityUtils.dp2px(18.0F);
            params.bottomMargin = statusBarHeight + extra;
            rootLayout.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        handleIntent();

        closeView.postDelayed(() -> {
            closeView.setVisibility(View.VISIBLE);
        }, 2000);

        closeView.setOnClickListener(v -> {
            finish();
        });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnimationActivity();
            }
        });

    }

    private void bindOutContent(int icon, String title, String subtitle, String tip, String pos) {
        iconView.setImageResource(icon);
        titleText.setText(title);
        subtitleText.setText(subtitle);
        subtitleText.setTextColor(Color.parseColor("#fd535f"));
        tipText.setText(tip);
        okText.setText(pos);
    }

    private void loadAd(String eventKey){
        String prefix = AdConfigManager.getInstance().getAdUnitId(eventKey);
        adLoader = new NativeAdManager(this, "ad_source_recharge", "clearafter_native", prefix);
        if (adLoader != null) {
            adLoader.showPreloadedAd(false, adContainer, R.layout.scene_app_out_ad_alyout, new NativeAdListener() {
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
    }

    public enum AppOutType {
        WIFI_CONNECTED, //wifi 连接
        WIFI_DISCONNECTED,//wifi 断开
        DATA_NETWORK,//数据网络生效
        APP_INSTALL,//app 安装
        APP_UNINSTALL,//app 卸载
        BATTERY_LOW,//电池电量过低
        SPEED_UP;//提速清理
    }
    
}
