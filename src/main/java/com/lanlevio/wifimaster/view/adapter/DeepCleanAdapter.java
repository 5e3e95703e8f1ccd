/*
 * Lists deep-clean categories plus one ad row over a list held by the activity-scoped
 * ResultHandler, so every adapter built in that activity shows and changes the same items. Each
 * category row reads its size and count from the view model at bind time, and a click writes that
 * category to selectedType for other observers. refreshItem rebinds one category row after its
 * totals change, and refresh redraws all rows.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.support.v4.ads.FileUtils;
import android.support.v4.ads.ItemListAdapter;
import android.support.v4.ads.ResultHandler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrotor.wifi.master.lite.R;

public class DeepCleanAdapter extends ItemListAdapter {
    public Fragment      fragment;
    public ResultHandler viewModel;

    public DeepCleanAdapter(Fragment fragment) {
        this.fragment = fragment;
        // Scoped to the activity, so the fragments of that activity share the items list and the
        // totals.
        viewModel = new ViewModelProvider(fragment.requireActivity()).get(ResultHandler.class);
        // The shared list gains the ad item only once; later adapters built over the same
        // activity reuse it.
        if (!hasAdItem()) {
            viewModel.items.add(ItemListAdapter.createItem(1, 2));
        }
        setItems(viewModel.items);
    }

    /**
     * Linear scan for any item whose type is 1; an empty list gives false.
     */
    private boolean hasAdItem() {
        for (int i = 0; i < viewModel.items.size(); i++) {
            if (viewModel.items.get(i).getType() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders take no data, while normal holders get the category number stored as the
        // item's data.
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind();
        } else if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).bind((Integer) items.get(position).getData());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_deep_clean_ad, parent, false);
            holder = new AdViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_deep_clean_normal, parent, false);
            holder = new NormalViewHolder(view);
        }
        return holder;
    }

    /**
     * Rebinds only the first row whose category equals type, and skips items of type 1 before the
     * Integer cast of their data. Example: with a list of ad, 1, 3 and type 3, position 2 is
     * notified and the loop stops.
     */
    public void refreshItem(int type) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                ItemListAdapter.Item item = items.get(i);
                if (item.getType() != 1) {
                    int t = (Integer) item.getData();
                    if (t == type) {
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
                ImageView ivIcon;
        @BindView(R.id.tv_size)
                TextView  tvSize;
        @BindView(R.id.tv_subtitle)
                TextView  tvSubtitle;
        @BindView(R.id.tv_title)
                TextView  tvTitle;
        /**
         * Category from the last bind, kept so that a click reports the row currently shown in a
         * recycled holder.
         */
        int type;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.root})
        public void onClick() {
            // setValue must run on the main thread, which is where click handlers already run.
            viewModel.selectedType.setValue(type);
        }

        public void bind(int type) {
            this.type = type;
            // Totals are read fresh on every bind, so a notify after the view model changes shows
            // the new numbers.
            long size = viewModel.getSize(type);
            int count = viewModel.getCount(type);
            int icon = 0;
            CharSequence title = null;
            String subtitle = null;
            if (type == 1) {
                // The count is formatted into the resource string and the result is parsed as
                // HTML, so markup in the resource styles the title.
                title = Html.fromHtml(fragment.getString(R.string.dc_large_file_title, count));
                subtitle = fragment.getString(R.string.dc_large_file_subtitle);
                icon = R.drawable.ic_deepclean_list_bigfile;
            } else if (type == 3) {
                title = Html.fromHtml(fragment.getString(R.string.dc_apk_title, count));
                subtitle = fragment.getString(R.string.dc_apk_subtitle);
                icon = R.drawable.ic_deepclean_list_apk;
            } else if (type == 4) {
                title = Html.fromHtml(fragment.getString(R.string.dc_residue_title, count));
                subtitle = fragment.getString(R.string.dc_residue_subtitle);
                icon = R.drawable.ic_deepclean_list_residue;
            } else if (type == 5) {
                title = Html.fromHtml(fragment.getString(R.string.dc_repeat_title, count));
                subtitle = fragment.getString(R.string.dc_repeat_subtitle);
                icon = R.drawable.ic_deepclean_list_repeated;
            }

            ivIcon.setImageResource(icon);
            tvTitle.setText(title);
            tvSubtitle.setText(subtitle);
            tvSize.setText(FileUtils.formatSize(size));
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_layout)
                ViewGroup mAdLayout;

        /**
         * Set on the first bind and never cleared, so it marks a holder that has been bound
         * before.
         */
        boolean loaded;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            if (!loaded) {
                loaded = true;
            }
        }

    }
}
