package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.SimpleViewHolder;
import android.support.v4.ads.SortViewModel;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.ApkPackageInfo;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

/**
 * Flat list of ApkPackageInfo entries. Taps arrive through ItemCheckCallback, which gets both the
 * position and the item.
 */
public class ResidueAdapter extends CommonAdapter<ApkPackageInfo> {
    public SortViewModel selectViewModel;

    public ResidueAdapter(FragmentActivity activity, List<ApkPackageInfo> items) {
        super(activity, R.layout.item_deep_clean_residue, items);

        selectViewModel = new ViewModelProvider(activity).get(SortViewModel.class);
        selectViewModel.emptyState.observe(activity, new CheckStateObserver(this));
        setOnItemClickListener(new ItemCheckCallback());
    }

    /**
     * The Boolean is not read; any emission rebinds all rows from each item's own isChecked()
     * state.
     */
    public void onSelectAllChanged(Boolean aBoolean) {
        notifyDataSetChanged();
    }

    @Override
    public void convert(SimpleViewHolder holder, ApkPackageInfo data) {
        holder.setText(R.id.tv_name, data.getAppName());
        holder.setImageDrawable(R.id.iv_icon, data.getIcon());
        holder.setText(R.id.tv_size, FileUtils.formatSize(data.getTotalSize()));

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check_status);
        setCheckIcon(ivCheck, data.isChecked());
    }

    private void setCheckIcon(ImageView view, boolean checked) {
        view.setImageResource(checked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    class ItemCheckCallback implements IndexedCallback<ApkPackageInfo> {

        ItemCheckCallback() {
        }

        @Override
        public void onItemClick(int position, ApkPackageInfo data) {
            // Flips the item, redraws only its row, then posts the new state so observers of
            // loading follow.
            boolean check = !data.isChecked();
            data.setChecked(check);
            notifyItemChanged(position);
            selectViewModel.loading.postValue(check);
        }
    }
}
