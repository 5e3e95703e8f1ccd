package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.u1ae;
import android.support.v4.ads.u233;
import android.support.v4.ads.u240;
import android.support.v4.ads.u275;
import android.support.v4.ads.u4af;
import android.support.v4.ads.u6c0;
import android.support.v4.ads.u725;
import android.support.v4.ads.u7d4;
import android.support.v4.ads.ubae;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrotor.wifi.master.lite.R;

import java.util.Iterator;
import java.util.List;

/**
 * Flat list of u4af files. Selection and clean events are shared with other users of the
 * activity's u6c0 and u7d4 view models.
 */
public class CleanFileDetailAdapter extends ubae<u4af> {
    public u6c0 selectViewModel;
    private u7d4 cleanViewModel;

    public CleanFileDetailAdapter(FragmentActivity activity,  List<u4af> items) {
        super(activity, R.layout.item_clean_detail, items);

        cleanViewModel = new ViewModelProvider(activity).get(u7d4.class);
        selectViewModel = new ViewModelProvider(activity).get(u6c0.class);

        selectViewModel.ނ.observe(activity, new SelectAllObserver(this));
        cleanViewModel.ސ.observe(activity, new SizeObserver(this));

        ֏(new OpenFileCallback(this, activity));
    }

    /**
     * The Boolean is not read. Each emission only rebinds all rows, and each row then shows its
     * own ނ() state.
     */
    public void onSelectAllChanged(Boolean aBoolean) {
        notifyDataSetChanged();
    }

    public void onCleaned(Long aLong) {
        removeChecked();
    }

    @Override
    public void ֏(u240 holder) {
        ImageView ivCheck = (ImageView) holder.֏(R.id.iv_check_status);
        ivCheck.setOnClickListener(new TagCheckListener());
    }

    @Override
    public void ֏(u240 holder, u4af item) {
        ImageView ivCheck = (ImageView) holder.֏(R.id.iv_check_status);
        // TagCheckListener reads the item back from this tag, so it must be set on every bind.
        ivCheck.setTag(item);

        ImageView iconView = (ImageView) holder.֏(R.id.iv_icon);
        iconView.setImageResource(getFileIconRes(item.ؠ()));

        TextView tvName = (TextView) holder.֏(R.id.tv_name);
        tvName.setText(item.֏());

        TextView tvSize = (TextView) holder.֏(R.id.tv_size);
        tvSize.setText(u725.֏(item.ހ()));

        setCheckIcon(ivCheck, item.ނ());
    }

    private void setCheckIcon(ImageView view, boolean checked) {
        view.setImageResource(checked ? R.drawable.ic_fast_items_select : R.drawable.ic_fast_items_unselect);
    }

    /**
     * The first u233 check that passes decides the icon, so the order matters if a path passes
     * more than one. Paths that pass none get the unknown-type icon.
     */
    private int getFileIconRes(String path) {
        int iconRes;
        if (u233.ށ(path)) {
            iconRes = R.drawable.ic_wechat_filetype_img;
        } else if (u233.ނ(path)) {
            iconRes = R.drawable.ic_wechat_filetype_video;
        } else if (u233.ހ(path)) {
            iconRes = R.drawable.ic_wechat_filetype_audio;
        } else {
            iconRes = R.drawable.ic_wechat_filetype_unknow;
        }
        return iconRes;
    }

    /**
     * Removes from ހ every item whose ރ() is true, using Iterator.remove to avoid
     * ConcurrentModificationException.
     */
    private void removeChecked() {
        Iterator<u4af> iter = ހ.iterator();
        while (iter.hasNext()) {
            u4af item = iter.next();
            if (item.ރ()) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    class OpenFileCallback implements u1ae {

        final FragmentActivity activity;

        OpenFileCallback(CleanFileDetailAdapter adapter, FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void ֏(int position, Object obj) {
            u4af item = (u4af) obj;
            u275.֏(activity, item.ؠ(), ".fileprovider");
        }
    }

    class TagCheckListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            u4af item = (u4af) v.getTag();
            boolean flag = !item.ނ();
            item.֏(flag);

            // Rebinds every row because the tag carries no position.
            notifyDataSetChanged();
            selectViewModel.ށ.postValue(flag);
        }
    }
}
