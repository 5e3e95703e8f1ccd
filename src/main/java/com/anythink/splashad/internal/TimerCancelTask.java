/*
 * Runs on the task executor after a successful load; it completes the loader's timer and then
 * drops it.
 */
package com.anythink.splashad.internal;

final class TimerCancelTask implements Runnable {
    final SplashAdLoader owner;
    TimerCancelTask(SplashAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if(owner.timer != null){
            owner.timer.complete();
        }
        owner.timer = null;
    }
}
