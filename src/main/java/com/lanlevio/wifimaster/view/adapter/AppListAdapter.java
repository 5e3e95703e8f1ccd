/*
 * Binds each ScanItem into a row with the app's label and icon, both loaded from its
 * ApplicationInfo through the application's PackageManager, plus an optional check mark drawn from
 * the item's checked flag.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.ScanItem;
import android.support.v4.ads.SimpleViewHolder;
import android.view.View;
import android.widget.ImageView;

import com.lib.common.base.BaseApplication;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class AppListAdapter extends CommonAdapter<ScanItem> {
    /**
     * Fixed at construction; when false, every row hides the check view.
     */
    private boolean showCheck;


    public AppListAdapter(Context context, int layoutResId, List<ScanItem> items, boolean showCheck) {
        super(context, layoutResId, items);
        this.showCheck = showCheck;
    }

    @Override
    public void convert(SimpleViewHolder holder, ScanItem app) {
        // The label and icon are loaded again on every bind rather than cached per item.
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        ApplicationInfo appInfo = app.packageInfo.applicationInfo;
        String appName = appInfo.loadLabel(pm).toString();

        ImageView iconView = (ImageView) holder.getView(R.id.iv_app_icon);
        iconView.setImageDrawable(appInfo.loadIcon(pm));

        holder.setText(R.id.tv_app_name, appName);

        // Both branches set visibility because a recycled row keeps whatever visibility its
        // previous binding left.
        if (showCheck) {
            holder.getView(R.id.iv_check_status).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_check_status, app.checked?R.drawable.ic_fast_items_select:R.drawable.ic_fast_items_unselect);
        } else {
            holder.getView(R.id.iv_check_status).setVisibility(View.GONE);
        }
    }
}
