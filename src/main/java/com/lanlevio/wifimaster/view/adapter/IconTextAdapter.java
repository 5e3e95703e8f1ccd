/*
 * Binds SettingItem rows from their icon and text resource ids, hiding the divider under one row.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.SimpleViewHolder;
import android.support.v4.ads.SettingItem;
import android.view.View;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class IconTextAdapter extends CommonAdapter<SettingItem> {
    public IconTextAdapter(Context context, int layoutResId, List<SettingItem> items) {
        super(context, layoutResId, items);
    }

    @Override
    public void convert(SimpleViewHolder holder, SettingItem data) {
        holder.setImageResource(R.id.iv_icon, data.iconRes);
        holder.setText2(R.id.tv_name, data.textRes);
        View view = holder.getView(R.id.view_line);
        // Only the row at adapter position 1 loses its divider; the else branch restores it on
        // recycled rows that were last bound there.
        if(holder.getAdapterPosition() == 1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }
}
