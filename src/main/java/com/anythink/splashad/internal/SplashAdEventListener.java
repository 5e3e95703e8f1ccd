/*
 * Passes a network adapter's splash events on to a SplashAdAdapter. Show and click events are
 * first recorded with the revenue tracker and the event tracker, using the adapter's tracking
 * info. They are then forwarded with an AdCallbackInfo wrapped from the adapter. Close ends the
 * lifecycle: it records the close, calls close() on the callback, detaches the adapter's
 * impression listener, destroys the adapter and drops the callback.
 */
package com.anythink.splashad.internal;

import android.content.Context;
import android.support.v4.ads.AdCallbackInfo;
import android.support.v4.ads.AdRevenueTracker;
import android.support.v4.ads.AdTrackerUtil;
import android.support.v4.ads.AdTrackingInfo;
import android.support.v4.ads.CustomSplashAdapter;
import android.support.v4.ads.SdkConstants;
import android.support.v4.ads.SplashAdContainer;
import android.support.v4.ads.CustomSplashEventListener;
import android.support.v4.ads.TaskExecutor;

public final class SplashAdEventListener implements CustomSplashEventListener {
    CustomSplashAdapter adapter;

    SplashAdAdapter listener;

    public SplashAdEventListener(CustomSplashAdapter adapter, SplashAdAdapter listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        if (this.listener != null) {
            this.listener.onDeeplink(AdCallbackInfo.wrap(adapter), success);
        }
    }

    @Override
    public final void onAdShow() {
        if (this.adapter != null) {
            AdTrackingInfo info = this.adapter.getTrackingInfo();
            // Show counts toward the revenue tracker with event code 6 before the SHOW/SUCCESS
            // record and the callback.
            AdRevenueTracker.getInstance(TaskExecutor.getInstance().getContext()).track(6, info);
            AdTrackerUtil.track(info, SdkConstants.TrackEvent.SHOW, SdkConstants.TrackEvent.SUCCESS, "");
        }
        if (this.listener != null) {
            this.listener.onShown(AdCallbackInfo.wrap(adapter));
        }

    }

    @Override
    public final void onAdClick() {
        if (this.adapter != null) {
            AdTrackingInfo info = this.adapter.getTrackingInfo();
            // Click tracking passes the unit group info with the tracking info rather than a
            // numeric event code.
            AdRevenueTracker.getInstance(TaskExecutor.getInstance().getContext()).track(info, adapter.getmUnitgroupInfo());
            AdTrackerUtil.track(info, SdkConstants.TrackEvent.CLICK, SdkConstants.TrackEvent.SUCCESS, "");
        }
        if (this.listener != null) {
            this.listener.onClicked(AdCallbackInfo.wrap(adapter));
        }
    }


    @Override
    public final void onAdClose() {
        // Only close checks the tracking info for null; show and click pass it on unchecked.
        if (this.adapter != null && adapter.getTrackingInfo() != null) {
            AdTrackerUtil.track(this.adapter.getTrackingInfo(), SdkConstants.TrackEvent.CLOSE, SdkConstants.TrackEvent.SUCCESS, "");
        }

        if (this.listener != null) {
            // close() is used rather than onClosed() so a repeated close event notifies the
            // callback only once.
            this.listener.close(AdCallbackInfo.wrap(adapter));
        }
        if(adapter != null){
            adapter.cleanImpressionListener();
        }
        if (adapter != null) {
            adapter.destory();
        }
        // After this, deeplink and ready events forward nothing, and show and click still track
        // through the adapter but reach no callback.
        listener = null;
    }

    @Override
    public final void onAdReady(Context context, SplashAdContainer splashAdContainer) {
        if (this.listener != null) {
            this.listener.loadAd(context, AdCallbackInfo.wrap(adapter), splashAdContainer);
        }
    }
}
