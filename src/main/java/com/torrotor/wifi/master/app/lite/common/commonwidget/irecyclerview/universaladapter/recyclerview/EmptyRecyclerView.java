/*
 * A RecyclerView that shows or hides a caller-supplied empty view by listening to its adapter.
 * Setting or swapping the adapter moves one shared observer from the old adapter to the new one. A
 * full data-change notification, a swap, or setting the empty view each recompute its visibility
 * through updateEmptyView.
 */
package com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带空支持
 * Is used for setting an empty view.
 */
public class EmptyRecyclerView extends RecyclerView {

    View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Only onChanged is overridden, so notifyDataSetChanged refreshes the empty view while
     * item-range notifications such as notifyItemInserted do not.
     */
    final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

    };

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        // Unregistering first stops the replaced adapter from changing this view's empty state
        // later.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

    }

    @Override
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        // The observer is registered before the swap, and updateEmptyView runs after it, so
        // getAdapter already returns the new adapter when the count is checked.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        super.swapAdapter(adapter, removeAndRecycleExistingViews);
        updateEmptyView();
    }


    /**
     * 设置无数据提示布局
     * @param emptyView 布局view
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    /**
     * Shows the empty view while there is no adapter or it has no items, and hides it otherwise.
     * Nothing happens until an empty view is set.
     */
    public void updateEmptyView(){
        if (emptyView != null)
            emptyView.setVisibility(getAdapter() != null && getAdapter().getItemCount() > 0 ? GONE : VISIBLE);
    }

}
