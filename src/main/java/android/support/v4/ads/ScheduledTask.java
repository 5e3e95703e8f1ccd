/*
 * Runnable that posts itself to a Handler, using the constructor's delay for schedule() or a given
 * one for schedule(long); a delay of zero or less posts it at once. Subclasses supply run().
 */
package android.support.v4.ads;

import android.os.Handler;

public abstract class ScheduledTask implements Runnable {
    private Handler mHandler;
    private final long mDelay;
    private final long mPeriod;

    ScheduledTask(Handler handler, long delay, long period) {
        mHandler = handler;
        mDelay = delay;
        mPeriod = period;
    }

    void schedule() {
        if (getDelay() > 0) {
            mHandler.postDelayed(this, getDelay());
        } else {
            mHandler.post(this);
        }
    }

    long getDelay() {
        return mDelay;
    }

    long getPeriod() {
        return mPeriod;
    }

    void schedule(long delay) {
        if (delay > 0) {
            mHandler.postDelayed(this, delay);
        } else {
            mHandler.post(this);
        }
    }
}
