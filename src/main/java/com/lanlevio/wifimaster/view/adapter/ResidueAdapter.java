package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u1ae;
import android.support.v4.ads.u240;
import android.support.v4.ads.u6c0;
import android.support.v4.ads.u725;
import android.support.v4.ads.ubae;
import android.support.v4.ads.uf54;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * Flat list of uf54 entries. Taps arrive through ItemCheckCallback, which gets both the position
 * and the item.
 */
public class ResidueAdapter extends ubae<uf54> {
    public u6c0 selectViewModel;

    public ResidueAdapter(FragmentActivity activity, List<uf54> items) {
        super(activity, R.layout.item_deep_clean_residue, items);

        selectViewModel = new ViewModelProvider(activity).get(u6c0.class);
        selectViewModel.ނ.observe(activity, new CheckStateObserver(this));
        ֏(new ItemCheckCallback());
    }

    /**
     * The Boolean is not read; any emission rebinds all rows from each item's own ރ() state.
     */
    public void onSelectAllChanged(Boolean aBoolean) {
        notifyDataSetChanged();
    }

    @Override
    public void ֏(u240 holder, uf54 data) {
        holder.֏(R.id.tv_name, data.ؠ());
        holder.֏(R.id.iv_icon, data.֏());
        holder.֏(R.id.tv_size, u725.֏(data.ނ()));

        ImageView ivCheck = (ImageView) holder.֏(R.id.iv_check_status);
        setCheckIcon(ivCheck, data.ރ());
    }

    private void setCheckIcon(ImageView view, boolean checked) {
        view.setImageResource(checked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    class ItemCheckCallback implements u1ae<uf54> {

        ItemCheckCallback() {
        }

        @Override
        public void ֏(int position, uf54 data) {
            // Flips the item, redraws only its row, then posts the new state so observers of ށ
            // follow.
            boolean check = !data.ރ();
            data.֏(check);
            notifyItemChanged(position);
            selectViewModel.ށ.postValue(check);
        }
    }
}
