/*
 * Renders each HostBean as a row of item_anti_rub_connected, with a device-type icon and the
 * device name; CommonAdapter calls convert once for each row.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.SimpleViewHolder;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class ConnectedDeviceAdapter extends CommonAdapter<HostBean> {

    public ConnectedDeviceAdapter(Context context, List<HostBean> deviceList) {
        super(context, R.layout.item_anti_rub_connected, deviceList);
    }

    @Override
    public void convert(SimpleViewHolder viewHolder, HostBean item) {
        // A type of 0 shows the generic device icon, and any other value, such as 1, shows the
        // phone icon.
        viewHolder.setImageResource(R.id.iv_device_type, item.type == 0 ? R.drawable.ic_device_list_others : R.drawable.ic_device_list_phone);
        viewHolder.setText(R.id.tv_device_name, item.name);
    }
    
}
