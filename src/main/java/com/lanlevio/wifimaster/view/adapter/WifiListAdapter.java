/*
 * Fills each network row with the network's name and a signal icon; the icon depends on two
 * inputs, the scan level turned into a bar count and whether the network is encrypted.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.Logger2;
import android.support.v4.ads.ScanResult;
import android.support.v4.ads.SimpleViewHolder;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class WifiListAdapter extends CommonAdapter<ScanResult> {

    public WifiListAdapter(Context context, int layoutId, List<ScanResult> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(SimpleViewHolder holder, ScanResult item) {
        holder.setText(R.id.tv_wifi_name, item.name());
        // Map the signal strength in dBm to a bar level
        int level;
        if (item.level() > -55) {
            level = 5;
        } else {
            // Integer division splits the range into bars: -55 gives 45*4/45 = 4, -60 gives
            // 40*4/45 = 3, -70 gives 30*4/45 = 2 and -80 gives 20*4/45 = 1. Bar 3 covers -66 to
            // -56 and bar 2 covers -77 to -67.
            level = (item.level() + 100) * 4 / 45;
        }
        Logger2.d("pzl", item.name(),item.level(),level);
        int resId;
        // Bars 4 and 5 share the strongest icon. Bar 1, bar 0 and any negative result, from
        // signals at or below -78, fall to default and get the weakest icon.
        switch (level) {
            case 2:
                resId = item.isEncrypted() ? R.drawable.ic_home_wifi_lock_2 : R.drawable.ic_home_wifi_unlock_2;
                break;
            case 3:
                resId = item.isEncrypted() ? R.drawable.ic_home_wifi_lock_3 : R.drawable.ic_home_wifi_unlock_3;
                break;
            case 4:
            case 5:
                resId = item.isEncrypted() ? R.drawable.ic_home_wifi_lock_4 : R.drawable.ic_home_wifi_unlock_4;
                break;
            default:
                resId = item.isEncrypted() ? R.drawable.ic_home_wifi_lock_1 : R.drawable.ic_home_wifi_unlock_1;
                break;
        }
        holder.setImageResource(R.id.iv_wifi_strength, resId);
    }
}
