package com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview;

/**
 * A list's loading footer, told how loading goes: started, retried, finished (with the task's
 * result and the item counts), its state changed, completed (nothing more to load) or failed.
 */
public interface LoadingView {
    void onLoading();

    void onRetry();

    void onLoadingFinished(boolean isTaskSuccess, int itemCount, int rowsPerPage);

    void onLoadingStateChanged(boolean isLoading, boolean hasCompleted, int itemCount);

    void onComplete();

    void onError();
}
