/*
 * Shows picked screenshots in a RecyclerView, followed by an add slot while fewer than three are
 * held. The image list is the only state: the item count, which slot is the add button and each
 * row's left margin all follow from it and from position. Every change to the list is therefore
 * followed by exact insert, remove or change notifications. Add and delete taps are passed on to a
 * ScreenshotListener.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.content.Context;
import android.support.v4.ads.ClickThrottle;
import com.seldeno.commonutils.DensityUtils;
import android.support.v4.ads.ImageLoader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ScreenshotHolder> {
    private List<String>       images;
    private Context            context;
    private ScreenshotListener listener;

    public ScreenshotAdapter(Context context, List<String> images) {
        this.context = context;
        // A null list becomes an empty one, so only the add slot shows.
        if (images == null) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
        }
    }

    @Override
    public int getItemCount() {
        // Example: two images give three rows, the last one being the add slot; three images give
        // three rows and no add slot.
        return this.images.size() < 3 ? this.images.size() + 1 : this.images.size();
    }

    @NonNull
    @Override
    public ScreenshotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screenshot, parent, false);
        return new ScreenshotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenshotHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the first row has no left margin, so any row that changes position must be rebound
        // to correct its margin.
        layoutParams.leftMargin = position == 0 ? 0 : DensityUtils.dp2px(4.0F);
        holder.itemView.setLayoutParams(layoutParams);
        holder.bind(position);
    }

    public int getImageCount() {
        return this.images.size();
    }

    public void setListener(ScreenshotListener listener) {
        this.listener = listener;
    }

    /**
     * The new image goes at the end, which moves the add slot down one position, or takes the add
     * slot's place once there are three images.
     */
    public void addImage(String fileName) {
        images.add(fileName);
        if (images.size() == 3) {
            notifyItemChanged(2);
            return;
        }
        notifyItemInserted(images.size() - 1);
        if (images.size() == 1) {
            // After the first image is added, the add slot sits at position 1 and is rebound to
            // gain its left margin.
            notifyItemChanged(images.size());
        }
    }

    public interface ScreenshotListener {
        void onAddClick();

        void onDeleteClick(String url);
    }

    class ScreenshotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_add) ImageView ivAdd;
        @BindView(R.id.iv_delete) ImageView ivDelete;
        @BindView(R.id.iv_screenshot) ImageView ivScreenshot;

        public ScreenshotHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // Taps that the throttle rejects, and taps made with no listener set, are dropped.
            if (!ClickThrottle.getInstance().isAllowed()) return;
            if (listener == null) return;
            int id = v.getId();
            if (R.id.iv_add == id) {
                listener.onAddClick();
                return;
            }

            if (R.id.iv_delete == id) {
                // Positions at or past the image count belong to the add slot and have nothing to
                // delete.
                if (pos < images.size()) {
                    String url = images.remove(pos);
                    notifyItemRemoved(pos);
                    // Going from three images to two brings the add slot back at position 2.
                    if (images.size() == 2) {
                        notifyItemInserted(2);
                    }
                    // With no images left, the add slot moves to position 0 and is rebound to drop
                    // its margin.
                    if (images.isEmpty()) {
                        notifyItemChanged(0);
                    }
                    listener.onDeleteClick(url);
                }
            }
        }

        public void bind(int pos) {
            // the slot after the last image is the add button
            String uri = pos == images.size() ? null : images.get(pos);
            // Both buttons route to this holder's onClick, which tells them apart by view id.
            ivAdd.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            // A null or empty path shows only the add button; otherwise the image is loaded and
            // the delete button is shown.
            if (TextUtils.isEmpty(uri)) {
                ivScreenshot.setVisibility(View.INVISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.getInstance().display(context, uri, null, ivScreenshot);
                ivScreenshot.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.INVISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
