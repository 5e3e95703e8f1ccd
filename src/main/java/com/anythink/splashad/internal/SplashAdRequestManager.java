/*
 * Splash form of AdRequestManager that reports the request's final result to a SplashTimeoutTimer
 * and gives each splash adapter a fetch timeout. onComplete and onFailure notify the timer and
 * then clear it, so each timer hears from this manager once. resetTimer and release drop the timer
 * without notifying it.
 */
package com.anythink.splashad.internal;

import android.content.Context;
import android.support.v4.ads.AdAdapter;
import android.support.v4.ads.AdError;
import android.support.v4.ads.CustomSplashAdapter;

import com.anythink.core.common.AdRequestManager;

public final class SplashAdRequestManager extends AdRequestManager {
    SplashTimeoutTimer timer;
    int fetchTimeout;

    @Override
    protected final void onAdapterFailed(AdAdapter adapter, AdError error) {
        super.onAdapterFailed(adapter, error);
        // After the base handling, a failed splash adapter also loses its impression listener.
        if(adapter instanceof CustomSplashAdapter){
            ((CustomSplashAdapter)adapter).cleanImpressionListener();
        }
    }

    protected SplashAdRequestManager(Context context) {
        super(context);
    }

    @Override
    public final void resetTimer() {
        timer = null;
    }

    @Override
    public final void release() {
        timer = null;
        super.release();
    }

    public final void reload() {
        // release() clears the timer, so a reload reports to no timer unless one is set again.
        this.release();
        this.load();
    }

    @Override
    public final void onComplete() {
        if(this.timer != null){
            this.timer.complete();
        }
        this.timer = null;
    }

    @Override
    public final void onFailure(AdError error) {
        if(this.timer != null){
            this.timer.fail(error);
        }
        this.timer = null;
    }

    @Override
    public final void setupAdapter(AdAdapter adAdapter) {
        // fetchTimeout is read as each adapter is set up, so it must be assigned before loading
        // starts.
        if(adAdapter instanceof CustomSplashAdapter){
            ((CustomSplashAdapter)adAdapter).setFetchAdTimeout (fetchTimeout);
        }

    }
}
