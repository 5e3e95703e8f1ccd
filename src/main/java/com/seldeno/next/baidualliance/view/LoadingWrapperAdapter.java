/*
 * Wraps another RecyclerView adapter in four extra rows: a refresh header at position 0, a
 * progress row at 1, the wrapped items from 2, then an end row and a footer. An offset of 2 is
 * applied in both directions: item-type and bind calls subtract 2 before delegating, and the
 * registered data observer adds 2 before forwarding change notices. The four extra rows reuse the
 * views passed to the constructor and are never bound. They are forced to span the whole width in
 * grid and staggered layouts.
 */
package com.seldeno.next.baidualliance.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadingWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four wrapper types sit at both ends of the int range; if the wrapped adapter returned
     * any of these values, its rows would be treated as wrapper rows.
     */
    private static final int REFRESH_HEADER_VIEW_TYPE = 0x80000000;
    private static final int PROGRESS_VIEW_TYPE = 0x80000001;
    private static final int END_VIEW_TYPE = 0x7ffffffe;
    private static final int FOOTER_VIEW_TYPE = 0x7fffffff;
    private final RefreshHeaderLayout headerLayout;
    private final RecyclerView.Adapter wrappedAdapter;
    private final LinearLayout progressView;
    private final LinearLayout endView;
    private final FrameLayout footerView;
    /**
     * Observer registered on the wrapped adapter in the constructor. It shifts each reported range
     * past the two leading rows, so an insert at wrapped position 0 becomes an insert at 2. Moves
     * are forwarded as a full data change rather than a shifted move.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + 2, itemCount, payload);
        }
    };

    public LoadingWrapperAdapter(RecyclerView.Adapter wrappedAdapter, RefreshHeaderLayout headerLayout, LinearLayout progressView, LinearLayout endView, FrameLayout footerView) {
        this.wrappedAdapter = wrappedAdapter;
        this.headerLayout = headerLayout;
        this.progressView = progressView;
        this.endView = endView;
        this.footerView = footerView;
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public int getItemCount() {
        // Four more than the wrapped count, so an empty wrapped adapter still yields the header,
        // progress, end and footer rows.
        return wrappedAdapter.getItemCount() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {// 头部下拉刷新布局
            return REFRESH_HEADER_VIEW_TYPE;
        } else if (position == 1) {
            return PROGRESS_VIEW_TYPE;
        } else if (1 < position && position < wrappedAdapter.getItemCount() + 2) {// 真实的适配器布局
            return wrappedAdapter.getItemViewType(position - 2);
        } else if (position == wrappedAdapter.getItemCount() + 2) {
            return END_VIEW_TYPE;
        } else if (position == wrappedAdapter.getItemCount() + 3) {
            return FOOTER_VIEW_TYPE;
        } else throw new IllegalArgumentException("Wrong type! Position = " + position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            // The lookup present before attaching is kept and consulted for wrapped rows, with the
            // position shifted back by 2.
            GridLayoutManager.SpanSizeLookup originalLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the view type through whatever adapter is currently set on the
                    // RecyclerView, so the cast fails if an adapter of another type is set there.
                    LoadingWrapperAdapter ad = (LoadingWrapperAdapter) recyclerView.getAdapter();
                    int viewType = ad.getItemViewType(position);
                    if (isWrapperViewType(viewType)) {
                        return gridManager.getSpanCount();
                    }
                    return originalLookup != null ? originalLookup.getSpanSize(position - 2) : 1;
                }
            });
        }
    }

    /**
     * 对应的布局数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Wrapper rows are skipped here: their views are shown as given and never bound.
        if (1 < position && position < wrappedAdapter.getItemCount() + 2) {// 真实的适配器布局
            wrappedAdapter.onBindViewHolder(holder, position - 2);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == REFRESH_HEADER_VIEW_TYPE) {
            // Each wrapper holder is built around the same view instance stored by the
            // constructor.
            return new HeaderViewHolder(headerLayout);
        } else if (viewType == PROGRESS_VIEW_TYPE) {
            return new ProgressViewHolder(progressView);
        } else if (viewType == END_VIEW_TYPE) {
            return new EndViewHolder(endView);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            return new FooterViewHolder(footerView);
        }
        return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full width is set on each wrapper row's layout
        // params as the row attaches.
        if (isWrapperViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sp = (StaggeredGridLayoutManager.LayoutParams) params;
                sp.setFullSpan(true);
            }
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    private boolean isWrapperViewType(int viewType) {
        return viewType == REFRESH_HEADER_VIEW_TYPE
                || viewType == PROGRESS_VIEW_TYPE
                || viewType == END_VIEW_TYPE
                || viewType == FOOTER_VIEW_TYPE;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class EndViewHolder extends RecyclerView.ViewHolder {
        EndViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
