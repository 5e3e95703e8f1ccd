/*
 * Shows an About screen with the app's version name and a two-row settings list. initView styles
 * the status bar and header, fills in the version text, and builds a RecyclerView whose adapter
 * reports taps back to this activity through onItemClick. onItemClick opens the matching web
 * document in WebViewActivity. The header's left icon closes the screen.
 */
package com.lanlevio.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.NetworkState;
import android.support.v4.ads.SettingItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.IconTextAdapter;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity implements IndexedCallback<SettingItem> {

    @BindView(R2.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_version_name)
    TextView mTvVersionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Launches the screen from any activity, with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        NetworkState.setStatusBarColor(this, 0, 0);
        NetworkState.setStatusBarLightMode(this);
        NetworkState.setupHeader(this, mHeaderView);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        // version_name is a format string, and the current app version name is put into it.
        mTvVersionName.setText(getString(R.string.version_name, AppUtils.getAppVersionName()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the click listener routes row taps to onItemClick. The row order follows
        // buildSettingsItems, so index 0 is the user agreement and index 1 is the privacy policy.
        IconTextAdapter adapters = new IconTextAdapter(this, R.layout.item_settings, buildSettingsItems());
        adapters.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapters);
    }

    /**
     * Each item pairs an icon with a string resource, and onItemClick uses that string id to tell
     * the rows apart.
     */
    private List<SettingItem> buildSettingsItems() {
        List<SettingItem> list = new ArrayList<>();
        SettingItem item1 = new SettingItem(R.drawable.ic_setting_agreement, R.string.user_agreement);
        list.add(item1);
        SettingItem item2 = new SettingItem(R.drawable.ic_setting_privacy, R.string.privacy_policy);
        list.add(item2);
        return list;
    }

    @OnClick(R2.id.iv_app_icon)
    public void onIconClick() {
    }

    /**
     * Picks the page by the item's text resource, not by its index i, so reordering the list still
     * opens the right document for each row. Any other text resource opens nothing.
     */
    @Override
    public void onItemClick(int i, SettingItem settingsBean) {
        // Logs the position and the item under a fixed debug tag.
        LogUtils.dTag("XYZ", "i:"+i);
        LogUtils.dTag("XYZ", "settingsBean:"+settingsBean.toString());
        if (settingsBean.textRes == R.string.privacy_policy) {
            WebViewActivity.start(this, "https://docs.example/doc/p/privacy-policy", getString(R.string.privacy_policy));
        } else if (settingsBean.textRes == R.string.user_agreement) {
            WebViewActivity.start(this, "https://docs.example/doc/p/user-agreement", getString(R.string.user_agreement));        }
    }
}
