/*
 * Base RecyclerView adapter that keeps its rows in a protected list and fades each row in once
 * when it is bound. onBindViewHolder calls animateItem, which gets animators for the row view from
 * the AlphaInAnimation factory. It starts them only when the row's layout position is beyond the
 * highest position already animated. View holder creation returns null here, and the view type
 * comes from the RecyclerView default.
 */
package com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.baseadapter;

import android.animation.Animator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.bean.PageBean;

import java.util.ArrayList;
import java.util.List;

public class BaseReclyerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> items;
    protected Context context;
    private int animationDuration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Starting at -1 lets position 0 animate on its first bind; after rows 0 to 5 are bound it
     * holds 5, so rebinding row 3 plays nothing.
     */
    private int lastAnimatedPosition = -1;//此参数用于防止滑动时数据重新加载动画...
    private boolean animationEnabled = true;

    private BaseAnimation animationFactory = new AlphaInAnimation();//动画效果


    public BaseReclyerViewAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        PageBean pageBean = new PageBean();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        animateItem(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public void animateItem(final RecyclerView.ViewHolder holder) {
        if (animationEnabled && holder.getLayoutPosition() > lastAnimatedPosition) {
            Animator[] animators = animationFactory.getAnimators(holder.itemView);
            for (Animator a : animators) {
                setupAnimator(a, holder.getLayoutPosition());
            }
            // Recording the position means only rows reached in increasing position order animate;
            // later rebinds of lower rows are skipped.
            lastAnimatedPosition = holder.getLayoutPosition();
        }
    }

    /**
     * Applies the 300 ms duration to each animator and starts it, once per animator that the
     * factory returned.
     */
    public void setupAnimator(Animator animator, int position) {
        animator.setDuration(animationDuration).start();
        animator.setInterpolator(interpolator);
    }

}
