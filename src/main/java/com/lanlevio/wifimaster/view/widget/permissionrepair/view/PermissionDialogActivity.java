/*
 * Shows a dialog-style prompt whose button sends the user to a settings screen and then closes it.
 * On vivo devices the button calls openVivoSettings. On all other devices it opens the helper's
 * settings intent and starts the guide overlay. Tapping the top or bottom area also closes the
 * prompt. Each initData call increments a persistent counter of how often the prompt was shown.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.seldeno.base.BaseActivity;
import com.seldeno.next.utils.DeviceUtils;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.SpHelper;
import com.lanlevio.wifimaster.view.widget.permissionrepair.PermissionRepairHelper;
import com.torrotor.wifi.master.lite.R;

public class PermissionDialogActivity extends BaseActivity {
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        TextView tvContext = (TextView) findViewById(R.id.tv_dialog_context);

        tvContext.setText(Html.fromHtml(
                "检测到手机存在<font color=\"#FF4B43\">安全隐患</font>" +
                        "<br/>" +
                        "<font color=\"#FF4B43\">点击下方</font>按钮，开启实时保护"));
        findViewById(R.id.btn).setOnClickListener(v -> {
            // The manufacturer name is compared in lower case, so any casing of the vendor name
            // matches.
            if("vivo".equals(DeviceUtils.getManufacturer().toLowerCase())) {
                PermissionRepairHelper.openVivoSettings(PermissionDialogActivity.this);
            } else {
                PermissionRepairHelper.openSettings(PermissionDialogActivity.this, PermissionRepairHelper.getSettingsIntent());
                // The guide starts with dialog type 1 and a last permission state of 0, right
                // after the settings screen is requested.
                MobilePermissionRepairGuideActivity.start(PermissionDialogActivity.this, 1, 0);
            }
            finish();
        });


        findViewById(R.id.view_layout_top).setOnClickListener(v -> finish());
        findViewById(R.id.view_layout_bottom).setOnClickListener(v -> finish());

        // Read, increment and write back: the first time the prompt is shown, the stored value
        // goes from 0 to 1.
        int permissionDialogCount = SpHelper.getInt("permission_dialog_count", 0);
        permissionDialogCount += 1;
        LogUtils.logDebug("ZKW", "引导权限弹窗次数：" + permissionDialogCount);
        SpHelper.putInt("permission_dialog_count", permissionDialogCount);
    }

    @Override
    public int getLayoutId() {
        supportRequestWindowFeature(1);
        return R.layout.activity_permission_dialog;
    }
}
