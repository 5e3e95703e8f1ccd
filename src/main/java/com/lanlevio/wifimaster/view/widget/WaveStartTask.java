/*
 * Runnable that starts the wave animation of the given WaveTextView; it is posted to the view's
 * message queue so the animation starts after construction.
 */
package com.lanlevio.wifimaster.view.widget;

public final class WaveStartTask implements Runnable {

    private final WaveTextView view;

    public WaveStartTask(final WaveTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.startWave();
    }
}
