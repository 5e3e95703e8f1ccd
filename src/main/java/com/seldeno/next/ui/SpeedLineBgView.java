/*
 * Animates eight line images in four pairs that slide down while fading in and out, driven by a
 * Timer. startAnimation schedules one task per pair, with first delays of 300, 600, 800 and 300 ms
 * and a 500 ms period. Each tick hops to the UI thread through the activity given by setActivity,
 * animates the first image, and 800 ms later animates its partner. Every animator is tracked in a
 * shared list so stopAnimation can cancel them, and the stopped flag makes queued ticks and
 * follow-ups return early. destroy also cancels the Timer, which stopAnimation leaves running.
 */
package com.seldeno.next.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.seldeno.commonutils.DensityUtils;
import com.seldeno.next.ad.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SpeedLineBgView extends RelativeLayout {
    private ImageView speedLine1;
    private ImageView speedLine2;
    private ImageView speedLine3;
    private ImageView speedLine4;
    private ImageView speedLine5;
    private ImageView speedLine6;
    private ImageView speedLine7;
    private ImageView speedLine8;
    /**
     * Must be set before startAnimation, because it supplies the screen width and the UI-thread
     * hop for timer ticks.
     */
    private Activity activity;
    /**
     * Never cleared, so startAnimation schedules tasks at most once per instance.
     */
    private boolean started;
    private ValueAnimator translateAnimator;
    private ObjectAnimator blinkAnimator;
    private ValueAnimator fadeInAnimator;
    private ValueAnimator fadeOutAnimator;
    /**
     * Animators currently running; track adds each one and removes it when it ends.
     */
    private final List<Animator> runningAnimators = new ArrayList<>();
    private Timer timer;
    /**
     * Checked by the task callbacks and by the fade-in end listener; once it is set, no new
     * animator starts.
     */
    private boolean stopped;
    /**
     * Slide time for every line in ms; each fade takes half of it, 400 ms.
     */
    private int animationDuration = 800;

    public SpeedLineBgView(Context context) {
        super(context);
        initViews();
    }

    public SpeedLineBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SpeedLineBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.speed_line_bg_layout, this);
        speedLine1 = findViewById(R.id.a8z);
        speedLine2 = findViewById(R.id.a91);
        speedLine3 = findViewById(R.id.a93);
        speedLine4 = findViewById(R.id.a95);
        speedLine5 = findViewById(R.id.a90);
        speedLine6 = findViewById(R.id.a92);
        speedLine7 = findViewById(R.id.a94);
        speedLine8 = findViewById(R.id.a96);
    }

    public void startAnimation() {
        if (started) {
            return;
        }
        started = true;
        // Timer tasks run on the Timer's own background thread, so each task posts its work to the
        // UI thread.
        Timer t = new Timer();
        timer = t;
        // Pairs are 1 with 5, 2 with 6, 3 with 7 and 4 with 8. The third argument reaches
        // animateLine as the translation length in pixels, not as a time: pairs 1 and 3 slide by
        // DensityUtils.getScreenWidth(activity), pairs 2 and 4 by 1400 and 1355.
        scheduleLine(t, speedLine1, DensityUtils.getScreenWidth(activity), speedLine5, 300);
        scheduleLine(t, speedLine2, 1400, speedLine6, 600);
        scheduleLine(t, speedLine3, DensityUtils.getScreenWidth(activity), speedLine7, 800);
        scheduleLine(t, speedLine4, 1355, speedLine8, 300);
    }

    public void stopAnimation() {
        stopped = true;
        // Iterates a copy because cancel fires onAnimationEnd, which removes the animator from
        // runningAnimators during the loop.
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator = null;
        }
        // Hidden first; blink then animates each view's alpha from 0.5 to 0 over one second.
        speedLine1.setVisibility(GONE);
        speedLine5.setVisibility(GONE);
        speedLine2.setVisibility(GONE);
        speedLine6.setVisibility(GONE);
        speedLine3.setVisibility(GONE);
        speedLine7.setVisibility(GONE);
        speedLine4.setVisibility(GONE);
        speedLine8.setVisibility(GONE);
        blink(speedLine1);
        blink(speedLine5);
        blink(speedLine2);
        blink(speedLine6);
        blink(speedLine3);
        blink(speedLine7);
        blink(speedLine4);
        blink(speedLine8);
    }

    private void blink(View view) {
        // Each call replaces the field, so it refers only to the last view blinked, and only that
        // animator is cancelled by a later stop.
        blinkAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 0);
        blinkAnimator.setDuration(1000);
        blinkAnimator.start();
    }

    private void track(Animator animator) {
        runningAnimators.add(animator);
        // onAnimationEnd also fires after cancel, so cancelled animators leave the list too.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(animation);
            }
        });
    }

    private void scheduleLine(Timer t, ImageView view, int duration, ImageView view2, int period) {
        // First run after period ms, then every 500 ms. The 800 ms slide outlasts the 500 ms
        // period, so slides of the same line can overlap.
        t.schedule(new SpeedLineTask(view, duration, view2), period, 500);
    }

    private void animateLine(final View view, int duration, int transLen) {
        // Slide and fade-in start together, and the fade-out is chained from the fade-in's end, so
        // alpha goes 0 to 1 to 0 across one slide. Example: a duration of 800 gives 400 ms in and
        // 400 ms out.
        translateAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, transLen);
        translateAnimator.setDuration(duration);
        track(translateAnimator);
        fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        fadeInAnimator.setDuration(duration / 2);
        track(fadeInAnimator);
        fadeInAnimator.start();

        translateAnimator.start();
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A fade-in cancelled by stopAnimation also ends here, and this check keeps it
                // from starting a fade-out.
                if (stopped) {
                    return;
                }
                fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
                fadeOutAnimator.setDuration(duration / 2);
                track(fadeOutAnimator);
                fadeOutAnimator.start();
            }
        });
    }

    public void destroy() {
        stopAnimation();
        // Only destroy cancels the Timer. After stopAnimation alone, ticks keep arriving and
        // return early in flash.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Posted by flash to slide the partner image 800 ms after the first one.
     */
    public class DelayedAnimateRunnable implements Runnable {

        private final ImageView view;
        private final SpeedLineTask task;
        private final int duration;

        DelayedAnimateRunnable(SpeedLineTask task, ImageView view, int duration) {
            this.task = task;
            this.view = view;
            this.duration = duration;
        }

        @Override
        public void run() {
            task.slide(view, duration);
        }
    }

    /**
     * Carries one timer tick onto the UI thread.
     */
    public class FlashLineRunnable implements Runnable {

        private final ImageView view;
        private final SpeedLineTask task;
        private final int duration;
        private final ImageView nextView;

        FlashLineRunnable(SpeedLineTask task, ImageView view, int duration, ImageView nextView) {
            this.task = task;
            this.view = view;
            this.duration = duration;
            this.nextView = nextView;
        }

        @Override
        public void run() {
            task.flash(view, duration, nextView);
        }
    }

    /**
     * One task per pair; its duration field holds the translation length handed to animateLine.
     */
    public class SpeedLineTask extends TimerTask {
        private ImageView view;
        private int duration;
        private ImageView nextView;

        public SpeedLineTask(ImageView view, int duration, ImageView nextView) {
            this.view = view;
            this.duration = duration;
            this.nextView = nextView;
        }

        @Override
        public void run() {
            // Runs on the Timer thread; activity must be non-null here.
            activity.runOnUiThread(new FlashLineRunnable(this, view, duration, nextView));
        }

        public void flash(ImageView view, int duration, ImageView nextView) {
            if (stopped) {
                return;
            }
            animateLine(view, animationDuration, duration);
            // The partner slide is posted through speedLine1 for every pair and starts 800 ms
            // later, as the first slide ends.
            speedLine1.postDelayed(new DelayedAnimateRunnable(this, nextView, duration), 800);
        }

        public void slide(ImageView view, int duration) {
            // A partner posted before stopAnimation is skipped once stopped is set.
            if (stopped) {
                return;
            }
            animateLine(view, animationDuration, duration);
        }
    }
}
