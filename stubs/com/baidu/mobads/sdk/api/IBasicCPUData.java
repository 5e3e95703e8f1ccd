/*
 * Stand-in for the Baidu mobads content (CPU) item: one news, image, video or ad entry of the
 * feed, with the members the feed adapters call. The stand-in manager delivers none.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getBrandName();

    String getAuthor();

    String getUpdateTime();

    int getPlayCounts();

    String getBaiduLogoUrl();

    void onImpression(View view);

    void handleClick(View view);
}
