package com.seldeno.next.baidualliance.view;

/**
 * Callback invoked to retry loading.
 */
public interface RetryListener {
    void onRetry();
}
