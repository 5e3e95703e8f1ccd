package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.u240;
import android.support.v4.ads.u403;
import android.support.v4.ads.ubae;
import android.view.View;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class IconTextAdapter extends ubae<u403> {
    public IconTextAdapter(Context context, int layoutResId, List<u403> items) {
        super(context, layoutResId, items);
    }

    @Override
    public void ֏(u240 holder, u403 data) {
        holder.֏(R.id.iv_icon, data.֏);
        holder.ؠ(R.id.tv_name, data.ؠ);
        View view = holder.֏(R.id.view_line);
        // Only the row at adapter position 1 hides its divider. The else branch is needed because
        // a holder that hid it may be reused at another position.
        if(holder.getAdapterPosition() == 1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }
}
