/*
 * Single-method callback interface; onLoadMore takes no arguments and returns nothing.
 */
package com.seldeno.next.baidualliance.view;

public interface LoadMoreListener {
    void onLoadMore();
}
