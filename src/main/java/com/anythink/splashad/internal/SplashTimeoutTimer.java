/*
 * Delivers at most one outcome for a splash load: timeout, completion or failure. start()
 * schedules a task that reports a timeout after the given number of milliseconds. complete() and
 * fail() cancel the Timer first. The synchronized markFinished() lets only the first of the three
 * callbacks run, whichever thread it arrives on.
 */
package com.anythink.splashad.internal;

import android.support.v4.ads.AdError;

import java.util.Timer;
import java.util.TimerTask;

public abstract class SplashTimeoutTimer {
    boolean finished = false;
    /**
     * Created lazily by start().
     */
    Timer timer;

    TimerTask timeoutTask = new TimerTask() {
        @Override
        public final void run() {
            if (markFinished()) {
                onTimeout(unitId);
            }
        }
    };

    String unitId;

    public abstract void onTimeout(String unitId);

    public abstract void onComplete(String unitId);

    public abstract void onFail(String unitId, AdError error);

    public void start(int timeout) {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timeoutTask, timeout);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The check and the set happen under one lock, so a timeout racing a completion cannot both
     * fire.
     */
    private synchronized boolean markFinished() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }

    public void complete() {
        if(timer != null){
            timer.cancel();
        }
        if (markFinished()) {
            onComplete(unitId);
        }
    }

    public void fail(AdError error) {
        if(timer != null){
            timer.cancel();
        }
        if (markFinished()) {
            onFail(unitId, error);
        }
    }
}
