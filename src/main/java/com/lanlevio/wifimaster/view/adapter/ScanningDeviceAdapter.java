/*
 * Shows each HostBean by its name alone in rows of item_anti_rub_scanning; it takes the same
 * List<HostBean> as ConnectedDeviceAdapter but sets no icon.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.SimpleViewHolder;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class ScanningDeviceAdapter extends CommonAdapter<HostBean> {

    public ScanningDeviceAdapter(Context context, List<HostBean> deviceList) {
        super(context, R.layout.item_anti_rub_scanning, deviceList);
    }

    @Override
    public void convert(SimpleViewHolder viewHolder, HostBean item) {
        viewHolder.setText(R.id.tv_device_name, item.name);
    }

}
