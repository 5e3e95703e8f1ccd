package com.seldeno.next.ad.activity.scene;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.car.AdReporter;
import android.widget.TextView;

import com.seldeno.base.BaseActivity;
import com.seldeno.next.ad.R;
import com.seldeno.next.ad.activity.CleanedActivity;
import com.seldeno.next.ui.SpeedLineBgView;

/**
 * 应用外场景的加速/清理动画页：按 type（"speed_up"、"wifi_on"、"wifi_off"、"install"、
 * "uninstall"，其余为空）显示进行中的文字和速度线动画，3 秒后进入清理完成页。
 */
public class AppOutAnimationActivity extends BaseActivity {
    private static final long ANIMATION_TIME = 3000;
    private String type;
    private SpeedLineBgView speedLineView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_out_animation;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        speedLineView = findViewById(R.id.speed_line_bg);
        speedLineView.setActivity(this);
    }

    @Override
    public void initData() {
        final String title;
        final String info;
        String progress;
        switch (type) {
            case "speed_up":
                AdReporter.reportOuterShowAppOutAnimationWifiAccelerate();
                progress = "正在加速…";
                title = "加速完成";
                info = "手机已加速到最佳状态";
                break;
            case "wifi_on":
                AdReporter.reportOuterShowAppOutAnimationWifiConnectDisconnect();
                progress = "正在优化网络…";
                title = "网络优化完成";
                info = "网速已提升";
                break;
            case "wifi_off":
                AdReporter.reportOuterShowAppOutAnimationWifiConnectDisconnect();
                progress = "正在检测网络…";
                title = "网络检测完成";
                info = "请检查您的网络环境";
                break;
            case "install":
            case "uninstall":
                AdReporter.reportOuterShowAppOutAnimationClean();
                progress = "正在清理…";
                title = "清理完成";
                info = "已清除垃圾，节省手机空间";
                break;
            default:
                progress = "正在优化…";
                title = "优化完成";
                info = "手机已处于最佳状态";
                break;
        }
        ((TextView) findViewById(R.id.tv_app_out_animation_progress)).setText(progress);
        speedLineView.startAnimation();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AppOutAnimationActivity.this, CleanedActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("info", info);
                startActivity(intent);
                finish();
            }
        }, ANIMATION_TIME);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        speedLineView.destroy();
    }
}
