package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.ads.u240;
import android.support.v4.ads.u5df;
import android.support.v4.ads.ubae;
import android.view.View;
import android.widget.ImageView;

import com.lib.common.base.BaseApplication;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * Each row shows an app's label and icon taken from its ApplicationInfo. The check icon appears
 * only when showCheck was set at construction.
 */
public class AppListAdapter extends ubae<u5df> {
    private boolean showCheck;


    public AppListAdapter(Context context, int layoutResId, List<u5df> items, boolean showCheck) {
        super(context, layoutResId, items);
        this.showCheck = showCheck;
    }

    @Override
    public void ֏(u240 holder, u5df app) {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        ApplicationInfo appInfo = app.֏.applicationInfo;
        // The label and icon are loaded from PackageManager on every bind rather than stored.
        String appName = appInfo.loadLabel(pm).toString();

        ImageView iconView = (ImageView) holder.֏(R.id.iv_app_icon);
        iconView.setImageDrawable(appInfo.loadIcon(pm));

        holder.֏(R.id.tv_app_name, appName);

        if (showCheck) {
            holder.֏(R.id.iv_check_status).setVisibility(View.VISIBLE);
            holder.֏(R.id.iv_check_status, app.ؠ?R.drawable.ic_fast_items_select:R.drawable.ic_fast_items_unselect);
        } else {
            // GONE removes the check view's space, so rows without selection lay out without it.
            holder.֏(R.id.iv_check_status).setVisibility(View.GONE);
        }
    }
}
