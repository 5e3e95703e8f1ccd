/*
 * Callback interface of six methods that return nothing; onProgress and onResult take a refreshing
 * flag plus item counts.
 */
package com.seldeno.next.baidualliance.view;

public interface LoadingStateListener {
    void onStart();

    void onProgress(boolean isRefreshing, int currentItemCount, int totalItemCount);

    void onResult(boolean isRefreshing, boolean result, int currentItemCount);

    void onComplete();

    void onReset();

    void onRelease();
}
