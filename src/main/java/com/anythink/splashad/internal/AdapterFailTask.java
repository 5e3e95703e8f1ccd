/*
 * Runs on the task executor after a splash load fails: calls destory() on the failed adapter if
 * there is one, then fails the loader's timer with the error and drops the timer.
 */
package com.anythink.splashad.internal;

import android.support.v4.ads.AdError;
import android.support.v4.ads.CustomSplashAdapter;

final class AdapterFailTask implements Runnable {
    final SplashAdLoader owner;
    final CustomSplashAdapter adapter;
    final AdError error;

    AdapterFailTask(SplashAdLoader owner, CustomSplashAdapter adapter, AdError error) {
        this.owner = owner;
        this.adapter = adapter;
        this.error = error;
    }

    @Override
    public final void run() {
        if (adapter != null) {
            adapter.destory();
        }
        if(owner.timer != null){
            owner.timer.fail(error);
        }
        owner.timer = null;
    }
}
