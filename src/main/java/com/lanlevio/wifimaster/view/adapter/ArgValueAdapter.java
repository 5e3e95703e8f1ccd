/*
 * Binds each ScanResult.Arg in the list to one row of the given layout, putting its name and its
 * value into two text views; CommonAdapter calls convert once per row with a reused holder.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.ScanResult;
import android.support.v4.ads.SimpleViewHolder;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class ArgValueAdapter extends CommonAdapter<ScanResult.Arg> {

    public ArgValueAdapter(Context context, int layoutId, List<ScanResult.Arg> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(SimpleViewHolder holder, ScanResult.Arg item) {
        holder.setText(R.id.tv_args_name, item.name);
        holder.setText(R.id.tv_args_value, item.value);
    }

}
