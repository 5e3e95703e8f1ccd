/*
 * Scroll listener that calls the abstract onLoadMore once scrolling stops while the last adapter
 * item is on screen. Subclasses supply onLoadMore. onScrolled does nothing, so the check runs only
 * when the scroll state changes.
 */
package com.seldeno.next.baidualliance.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The child-count test comes first so isLastItemVisible never reads the last child of an
        // empty list, because && stops at the first false.
        boolean enable = recyclerView.getLayoutManager().getChildCount() > 0
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && isLastItemVisible(recyclerView);
        if (enable) {
            onLoadMore(recyclerView);
        }
    }

    public abstract void onLoadMore(RecyclerView recyclerView);

    /**
     * 是否已经滚动到最后
     */
    public boolean isLastItemVisible(RecyclerView recyclerView) {
        // Compares the final adapter position with the layout position of the last attached child;
        // with 10 items, a last child at position 9 gives true.
        int lastItemPosition = recyclerView.getLayoutManager().getItemCount() - 1;
        int lastVisibleItemPosition = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        return lastItemPosition == lastVisibleItemPosition;
    }
}
