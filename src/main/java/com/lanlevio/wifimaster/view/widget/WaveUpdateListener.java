/*
 * Animator update listener that forwards each frame to WaveTextView.onWaveUpdate, which turns the
 * animated value into the ripple radius and alpha.
 */
package com.lanlevio.wifimaster.view.widget;

import android.animation.ValueAnimator;

public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final WaveTextView view;

    public WaveUpdateListener(final WaveTextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        this.view.onWaveUpdate(animation);
    }
}
