package com.seldeno.next.baidualliance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose adapter is wrapped in a LoadingWrapperAdapter, with a pull-to-refresh
 * header in the first row. Pulled down at the top of the list, the header opens by half the
 * finger's travel; let go once it is fully open, the refresh listener is asked to reload.
 * A header view that is a LoadingStateListener follows the states: onProgress as the pull
 * starts, onRelease on letting go, onStart while refreshing, onComplete and onReset as it closes.
 */
public class AdIRecyclerView extends RecyclerView {
    private final RefreshHeaderLayout headerLayout;
    private final LinearLayout progressView;
    private final LinearLayout endView;
    private final FrameLayout footerView;
    private View refreshHeaderView;
    private RetryListener refreshListener;
    private boolean refreshEnabled;
    private float lastY = Float.NaN;

    public AdIRecyclerView(Context context) {
        this(context, null);
    }

    public AdIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerLayout = new RefreshHeaderLayout(context);
        headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        progressView = newRow(context);
        endView = newRow(context);
        footerView = new FrameLayout(context);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new LoadingWrapperAdapter(adapter, headerLayout, progressView, endView, footerView));
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setRefreshHeaderView(@LayoutRes int layoutId) {
        headerLayout.removeAllViews();
        refreshHeaderView = LayoutInflater.from(getContext()).inflate(layoutId, headerLayout, false);
        headerLayout.addView(refreshHeaderView);
    }

    public void setOnRefreshListener(RetryListener listener) {
        refreshListener = listener;
    }

    /**
     * true opens the header in full and shows it loading; false closes it.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            setHeaderHeight(fullHeaderHeight());
            if (refreshHeaderView instanceof LoadingStateListener) {
                ((LoadingStateListener) refreshHeaderView).onStart();
            }
        } else {
            if (refreshHeaderView instanceof LoadingStateListener) {
                ((LoadingStateListener) refreshHeaderView).onComplete();
            }
            setHeaderHeight(0);
            if (refreshHeaderView instanceof LoadingStateListener) {
                ((LoadingStateListener) refreshHeaderView).onReset();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!refreshEnabled) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(lastY)) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (!canScrollVertically(-1) && (dy > 0 || headerLayout.getHeight() > 0)) {
                    int height = Math.max(0, headerLayout.getLayoutParams().height + (int) (dy / 2));
                    if (headerLayout.getLayoutParams().height == 0 && height > 0
                            && refreshHeaderView instanceof LoadingStateListener) {
                        ((LoadingStateListener) refreshHeaderView).onProgress(false, height, fullHeaderHeight());
                    }
                    setHeaderHeight(height);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = Float.NaN;
                if (headerLayout.getLayoutParams().height > 0) {
                    if (refreshHeaderView instanceof LoadingStateListener) {
                        ((LoadingStateListener) refreshHeaderView).onRelease();
                    }
                    if (headerLayout.getLayoutParams().height >= fullHeaderHeight() && refreshListener != null) {
                        refreshListener.onRetry();
                    } else {
                        setRefreshing(false);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private int fullHeaderHeight() {
        refreshHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return refreshHeaderView.getMeasuredHeight();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
        params.height = height;
        headerLayout.setLayoutParams(params);
    }
}
