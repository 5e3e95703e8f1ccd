/*
 * Loads one splash ad from a single ad source and reports the outcome to a SplashTimeoutTimer.
 * load() builds tracking info, creates the adapter from its class name, records the start events
 * and starts the network request with a LoaderListener bound to that adapter. The listener calls
 * onSuccess or onFail, and the finished flag lets only the first outcome count. Each outcome then
 * posts a task to TaskExecutor that completes or fails the timer and clears it. A successful load
 * is kept as an AdLoadResult, which getResult() returns until it expires.
 */
package com.anythink.splashad.internal;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.ads.AdAdapter;
import android.support.v4.ads.AdError;
import android.support.v4.ads.AdErrors;
import android.support.v4.ads.AdLoadListener;
import android.support.v4.ads.AdLoadResult;
import android.support.v4.ads.AdRevenueTracker;
import android.support.v4.ads.AdSourceInfo;
import android.support.v4.ads.AdTrackerUtil;
import android.support.v4.ads.AdTrackingInfo;
import android.support.v4.ads.AdUnitTracker;
import android.support.v4.ads.AdapterFactory;
import android.support.v4.ads.CustomSplashAdapter;
import android.support.v4.ads.SdkConstants;
import android.support.v4.ads.TaskExecutor;
import android.text.TextUtils;

import com.anythink.core.common.SessionCache;

public final class SplashAdLoader{
    /**
     * Set to null once an outcome has been delivered, so this loader notifies the timer at most
     * once.
     */
    SplashTimeoutTimer timer;
    /**
     * Set only on success; getResult() hides it once it has expired.
     */
    AdLoadResult result;

    private Context appContext;
    /**
     * Elapsed realtime when the request starts; used for the cost time on success.
     */
    long startTime;
    String placementId;
    String adUnitId;


    private boolean loading;//真正调用SDK接口时为true
    /**
     * Guards onSuccess and onFail. load() resets it to false only after the adapter has been
     * created and type-checked.
     */
    boolean finished;

    private final class LoaderListener implements AdLoadListener {
        CustomSplashAdapter adapter;

        public LoaderListener(CustomSplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onAdLoaded(AdUnitTracker... unitTrackers) {
            onSuccess(this.adapter);
        }

        @Override
        public final void onAdLoadError(String code, String message) {
            // Network load errors are wrapped with code 4001, keeping the network's own code and
            // message.
            onFail(this.adapter, AdErrors.create("4001", code, message));
        }

        @Override
        public final void onAdDataLoaded() {
        }
    }

    public SplashAdLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final void load(Context context, String placementId, String unitId, AdSourceInfo sourceInfo, SplashTimeoutTimer timeoutTimer, int timeout) {
        timer = timeoutTimer;
        adUnitId = unitId;
        this.placementId = placementId;
        AdTrackingInfo info = new AdTrackingInfo();
        info.setPlacementId(placementId);
        info.setUnitId(unitId);
        info.setNetworkFirmId(sourceInfo.getNetworkFirmId());
        info.setRequestType("4");
        // An empty ad source id is recorded as "0".
        info.setAdSourceId(TextUtils.isEmpty(sourceInfo.getAdSourceId())?"0":sourceInfo.getAdSourceId());
        info.setSourceType("0");
        info.setFirstLoad(true);

        try {
            AdAdapter adapter = AdapterFactory.createAdapter(sourceInfo.getClassName());

            // A class that is not a CustomSplashAdapter ends up in the catch below, like any other
            // creation failure.
            if (!(adapter instanceof CustomSplashAdapter)) {
                throw new Exception("The class isn't instanceof CustomSplashAdapter");
            }
            ((CustomSplashAdapter)adapter).setFetchAdTimeout(timeout);
            loading = true;
            finished = false;
            // Timing starts just before the tracking calls and the request, so cost time covers
            // the network load.
            startTime = SystemClock.elapsedRealtime();
            info.setNetworkName(adapter.getNetworkName());
            info.networkType = 2;
            adapter.setTrackingInfo(info);
            AdTrackerUtil.track(info, SdkConstants.TrackEvent.LOAD, SdkConstants.TrackEvent.START, "");
            AdRevenueTracker.getInstance(appContext).track(10, info);
            AdRevenueTracker.getInstance(appContext).track(1, info);
            // The listener holds this adapter, so callbacks report on the adapter that made the
            // request.
            adapter.internalLoad(context, sourceInfo.getRequestParamMap(), SessionCache.getInstance().getExtras(placementId), new LoaderListener((CustomSplashAdapter)adapter));
        } catch (Throwable e) {
            if (timer != null) {
                AdError error = AdErrors.create("2002", "", e.getMessage());
                timer.fail(error);
            }
            timer = null;
        }
    }

    public final void onSuccess(CustomSplashAdapter adapter) {
        // A result that arrives after an earlier success or failure is ignored.
        if (finished) {
            return;
        }

        if (adapter != null) {
            // Cost time is elapsed realtime since load() set startTime; for example, a start at
            // 5000 ms and success at 5800 ms gives 800.
            adapter.getTrackingInfo().setCostTime(SystemClock.elapsedRealtime() - startTime);
            adapter.getTrackingInfo().setNetworkPlacementId(adapter.getNetworkPlacementId());
            AdTrackerUtil.track(adapter.getTrackingInfo(), SdkConstants.TrackEvent.RESULT, SdkConstants.TrackEvent.SUCCESS, "");
            AdRevenueTracker.getInstance(appContext).track(12, adapter.getTrackingInfo());
            AdRevenueTracker.getInstance(appContext).track(2, adapter.getTrackingInfo());

            // to build AdLoadResult
            AdLoadResult adLoadResult = new AdLoadResult();
            adLoadResult.setStatus(0);
            adLoadResult.setAdapter(adapter);
            adLoadResult.setTime(System.currentTimeMillis());
            // Timeout and expire time are both 600000 ms, which is ten minutes.
            adLoadResult.setTimeout(600000L);
            adLoadResult.setUnitGroupId(adapter.getTrackingInfo().getUnitGroupId());
            adLoadResult.setExpireTime(600000L);
            result = adLoadResult;
        }
        finished = true;
        loading = false;
        // The timer is completed on the executor, not inside the network callback.
        TaskExecutor.getInstance().execute(new TimerCancelTask(this));
    }

    public final AdLoadResult getResult() {
        // Returns null when nothing has loaded or getRemainingTime() reports zero or less.
        return result == null || result.getRemainingTime() <= 0 ? null : result;
    }

    public final void onFail(CustomSplashAdapter adapter, AdError error) {
        if (finished) {
            return;
        }

        if (adapter != null) {
            AdTrackerUtil.track(adapter.getTrackingInfo(), SdkConstants.TrackEvent.RESULT, SdkConstants.TrackEvent.FAIL, error.getDetail());
        }
        finished = true;
        loading = false;
        // The fail task destroys the adapter before it fails the timer.
        TaskExecutor.getInstance().execute(new AdapterFailTask(this, adapter, error));
    }

    protected final boolean isLoading() {
        return loading;
    }
}
