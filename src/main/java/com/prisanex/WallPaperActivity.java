package com.prisanex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.AdManager;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.RandomAdState;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanlevio.wifimaster.view.activity.MainActivity;

/**
 * 动态壁纸
 */
public class WallPaperActivity extends TranslucentActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                AdReporter.reportExecuteSetWallpaper();
                Toast.makeText(this, "设置动态壁纸成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(WallPaperActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                AdReporter.reportShowPreviewWallpaperPageBack();
                Intent intent = new Intent(WallPaperActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            AdManager.getInstance(getApplication()).release();
            RandomAdState.hasPending = false;

            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdReporter.reportShowWallpaperPage();
        WallpaperLauncher.launch(getApplicationContext(), WallPaperActivity.this, 1);
        RandomAdState.hasPending = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
