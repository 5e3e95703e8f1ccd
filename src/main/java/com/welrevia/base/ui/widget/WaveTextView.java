/*
 * Draws a pulsing circle behind its text. A repeating 750 ms animator grows the circle from the
 * centre to half the view's larger side while fading it out. The start is posted from the
 * constructor and again on attach, and the null check in startAnimator keeps it to a single
 * animator. Detaching cancels and clears the animator, so the next attach creates a fresh one.
 */
package com.welrevia.base.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class WaveTextView extends AppCompatTextView {
  public WaveTextView(Context context) {
    this(context, null);
  }

  public WaveTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WaveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Only the colour part survives, because the first animation update overwrites this alpha with
    // the animated one.
    wavePaint.setColor(0x4CFFFFFF);
    startAnimatorLater();
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAnimatorLater();
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    maxRadius = Math.max(w, h) / 2f;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Drawn before super.onDraw so the text stays on top of the circle.
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, currentRadius, wavePaint);
    super.onDraw(canvas);
  }

  private ValueAnimator animator;
  public void startAnimatorLater() {
    post(new StartAnimationTask());
  }

  public void startAnimator() {
    if (animator == null) {
      animator = ValueAnimator.ofFloat(0f, 1f).setDuration(750);
      animator.addUpdateListener(new AnimationUpdater());
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setRepeatMode(ValueAnimator.RESTART);
      animator.start();
    }
  }

  public float maxRadius;
  public float currentRadius;
  public Paint wavePaint;

  class StartAnimationTask implements Runnable {
    @Override public void run() {
      startAnimator();
    }
  }

  class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    @Override public void onAnimationUpdate(ValueAnimator animation) {
      float fraction = (float) animation.getAnimatedValue();
      currentRadius = fraction * maxRadius;
      // Alpha falls in step with the radius growth; for example, fraction 0.5 gives 255 - 127.5,
      // which truncates to 127.
      wavePaint.setAlpha((int) (255 - fraction * 255));
      WaveTextView.this.invalidate();
    }
  }
}
