/*
 * Animates a float from a start value to one of two bounds with a decelerating curve, for fling
 * and overscroll settling. fling resets the physics state, estimates how far the velocity would
 * carry, and picks a target and a duration from where that landing point falls. It then runs the
 * animator with linear timing and DecelerationEvaluator, which turns elapsed time back into
 * travelled distance through getSplineDistance. Fields set in fling, such as distance, currentRate
 * and the bounce phase values, are read by the evaluator on each frame. The distance and duration
 * helpers use the friction captured by the most recent fling.
 */
package com.seldeno.next.ui.weiget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

/**
 * Define an animation with a decelerating motion, like fling or overscroll spring.
 */
public class DecelerateAnimator extends ValueAnimator {
    /**
     * True when the target is a bound the fling crossed. With bounce enabled it selects the
     * three-phase path in the evaluator; without bounce it turns on clamping at the bound.
     */
    public boolean bouncing;

    public long bounceDuration;
    public long firstPhaseDuration;
    public long totalDuration;

    public float bounceDistance;
    public float firstPhaseDistance;
    public float distance;
    public float startValue;
    public float finalValue;
    /**
     * Friction scale for the settle: 1 by default, and decelerationRate when settling from outside
     * the bounds or bouncing back.
     */
    public float currentRate;
    /**
     * System scroll friction times frictionScale, captured in reset; the helpers' frictionScale
     * argument multiplies on top of it.
     */
    public float friction;
    // Multiplier applied to the system scroll friction
    public float frictionScale = 1.0f;


    public final float decelerationRate;
    public final float gravityPixels;
    public final boolean bounceEnabled;
    public final DecelerationEvaluator evaluator;

    /**
     * Constructs a ValueAnimator
     *
     * @param context The context
     */
    public DecelerateAnimator(Context context) {
        this(context, 10.0f, true);
    }

    /**
     * Constructs a ValueAnimator
     *
     * @param context       The context
     * @param bounceEnabled Enable bounce effects
     */
    public DecelerateAnimator(Context context, boolean bounceEnabled) {
        this(context, 10.0f, bounceEnabled);
    }

    /**
     * Constructs a ValueAnimator
     *
     * @param context           The context
     * @param decelerationRate  Friction rate used when flinging outside the bounds
     * @param bounceEnabled     Enable bounce effects
     */
    public DecelerateAnimator(Context context, float decelerationRate, boolean bounceEnabled) {
        this.decelerationRate = decelerationRate;
        this.bounceEnabled = bounceEnabled;
        this.evaluator = new DecelerationEvaluator();

        // Find screen density
        float densityInPixels = context.getResources().getDisplayMetrics().density;
        float gravity = SensorManager.GRAVITY_EARTH;
        // Fixed at construction from the screen density and standard gravity; every helper scales
        // friction by this value.
        gravityPixels = densityInPixels * gravity * 5291.328f;

        // Linear timing makes the fraction passed to the evaluator plain elapsed time, so all of
        // the deceleration comes from the evaluator.
        setInterpolator(new LinearInterpolator());
    }

    private void reset() {
        bouncing = false;
        currentRate = 1.0f;
        bounceDuration = 0;
        bounceDistance = 0.0f;
        firstPhaseDuration = 0;
        firstPhaseDistance = 0.0f;
        final float friction = ViewConfiguration.getScrollFriction();
        this.friction = friction * frictionScale;
    }

    /*
     * Durations and distances are power-law fits of the velocity against
     * the friction and the gravity expressed in pixels.
     */

    // Obtain the approximate duration, given a fling velocity, the friction factor, and the physical parameters
    public long getFlingDuration(final float velocity) {
        return getFlingDuration(velocity, 1.0f);
    }

    public long getFlingDuration(final float velocity, final float frictionScale) {
        final float v = Math.abs(velocity);
        // Zero velocity gives 0 ms. The sign is dropped, so the duration is the same in either
        // direction.
        return (v != 0) ? (long)(Math.pow(v / (friction * frictionScale * gravityPixels), 0.4240519404411316) * 1000.0) : 0;
    }

    public long getDurationForDistance(final float velocity, final float frictionScale) {
        final float v = Math.abs(velocity);
        return (v != 0) ? (long)(Math.pow(v / 4f * 0.35f / (friction * frictionScale * gravityPixels), 0.7362676463664736) * 1000.0) : 0;
    }

    public float getFlingDistance(final float velocity) {
        return getFlingDistance(velocity, 1.0f);
    }

    public float getFlingDistance(final float velocity, final float frictionScale) {
        // Unlike the duration, the distance keeps the sign of the velocity.
        if (velocity == 0) return 0;
        double pow = Math.pow(Math.abs(velocity) / (friction * frictionScale * gravityPixels), 0.5759480700413456);
        return (float)(pow * friction * frictionScale * gravityPixels / 0.35f * 4.0 * Math.signum(velocity));
    }

    /**
     * Calculate the spline fling distance
     */
    public float getSplineFlingDistance(final float velocity) {
        return getSplineFlingDistance(velocity, 1.0f);
    }

    public float getSplineDistance(final long duration, final float frictionScale) {
        // Grows with duration. A zero or negative duration gives 0, which is what lets
        // reverseDistance reach the full distance at progress 1.
        return (duration > 0) ? (float)(Math.pow(duration / 1000.0f, 2.358201742172241) *
                friction * frictionScale * gravityPixels) : 0;
    }

    public float getSplineFlingDistance(final float velocity, final float frictionScale) {
        if (velocity == 0) return 0;
        double pow = Math.pow(Math.abs(velocity / 4f) * 0.35f / (friction * frictionScale * gravityPixels), 1.7362676463664735);
        return (float)(pow * friction * frictionScale * gravityPixels * Math.signum(velocity));
    }

    public void setFrictionScale (float scale) {
        // Non-positive scales are ignored; a new scale is folded into friction on the next reset.
        if (scale > 0.0f) frictionScale = scale;
    }

    private void startAnimation() {
        // The evaluator is attached after the values exist, so it applies to them.
        setFloatValues(startValue, finalValue);
        setEvaluator(evaluator);
        setDuration(totalDuration);
        start();
    }

    /**
     * Flings from the current value with the given velocity and settles within the bounds.
     * When the fling overshoots a bound, it bounces back if bounce is enabled in the constructor.
     * @param start         Current value
     * @param minFinalValue Bottom threshold
     * @param maxFinalValue Top threshold
     * @param velocity      Velocity
     */
    public void fling(float start, float minFinalValue, float maxFinalValue, float velocity) {
        // Written as a negation so that equal bounds and NaN bounds both throw.
        if (!(minFinalValue < maxFinalValue))
            throw new ArithmeticException("maxFinalValue must be larger than minFinalValue!");
        reset();
        startValue = start;
        final float flingDistance = getSplineFlingDistance(velocity);
        final float bourneValue = start + flingDistance;
        if (bourneValue < minFinalValue || bourneValue > maxFinalValue) {
            finalValue = (bourneValue < minFinalValue) ? minFinalValue : maxFinalValue;
            // Start and landing point both lie beyond the same bound: the value moves straight to
            // that bound, with currentRate set to decelerationRate.
            if ((start < minFinalValue && bourneValue < minFinalValue) ||
                    (start > maxFinalValue && bourneValue > maxFinalValue)) {
                currentRate = decelerationRate;
                distance = finalValue - start;
                totalDuration = getFlingDuration(distance, currentRate);
            } else if (bounceEnabled) {
                // The fling crosses a bound. The first phase replays the whole unbounded fling,
                // and the overshoot bourneValue - finalValue is turned into a velocity for an
                // out-and-back bounce lasting bounceDuration.
                bouncing = true;
                // otherDistance = bounce-back-distance
                final float otherDistance = bourneValue - finalValue;
                firstPhaseDistance = flingDistance;
                firstPhaseDuration = getFlingDuration(firstPhaseDistance);
                final float bounceVelocity = getFlingDistance(otherDistance);
                bounceDuration = getDurationForDistance(bounceVelocity, currentRate = decelerationRate);
                bounceDistance = getSplineDistance(bounceDuration / 2, currentRate) * Math.signum(bounceVelocity);
                // The time the fling would spend past the bound is taken off the first phase, so
                // that phase stops short of the full fling before the bounce starts.
                totalDuration = firstPhaseDuration - getFlingDuration(bourneValue - finalValue) + bounceDuration;
            } else {
                // Bounce disabled: run the full fling but mark it bouncing, so the evaluator
                // clamps at the bound and ends early.
                bouncing = true;
                distance = flingDistance;
                totalDuration = getFlingDuration(distance);
            }
        } else {
            // A landing point inside the bounds snaps to the nearer bound, and a tie goes to
            // maxFinalValue. Example: start 100, bounds 0 and 1000, fling distance 300 lands at
            // 400; 800 < 1000, so finalValue is 0 and distance is -100.
            finalValue = (bourneValue * 2 >= minFinalValue + maxFinalValue) ? maxFinalValue : minFinalValue;
            distance = finalValue - start;
            totalDuration = getFlingDuration(distance);
        }
        startAnimation();
    }

    public class DecelerationEvaluator implements TypeEvaluator<Float> {

        // Distance still left to travel when the given progress of the duration has elapsed
        private float reverseDistance(float progress, long duration, float distance, float rate) {
            // At progress 1 this duration is 0 ms, so the result is the full distance; at progress
            // 0 it subtracts the spline distance of the whole duration.
            long invProgress = (long)(duration * (1 - progress));
            return distance - getSplineDistance(invProgress, rate) * Math.signum(distance);
        }

        @Override
        public Float evaluate(float fraction, Float startValue, Float endValue) {
            if (!bounceEnabled) {
                float variation = reverseDistance(fraction, getDuration(), distance, currentRate);
                if (bouncing) {
                    // The product is non-positive while the position has not passed endValue in
                    // the travel direction; once past it, the animation ends early and holds
                    // endValue.
                    if ((variation - endValue + startValue) * distance <= 0) return startValue + variation;
                    if (fraction > 0 && fraction < 1.0f) end();
                    return endValue;
                }
                return startValue + variation;
            }
            if (bouncing) {
                // Example: a 1000 ms animation with a 400 ms bounce gives bounceFraction 0.4.
                // Fractions up to 0.6 play the first phase, 0.6 to 0.8 move out from endValue, and
                // the rest come back.
                float bounceFraction = 1.0f * bounceDuration / getDuration();
                if (fraction <= 1f - bounceFraction) {
                    // The fraction is rescaled to the first phase's own duration and run at rate
                    // 1, the rate its distance was computed with.
                    return startValue + reverseDistance(fraction * getDuration()/firstPhaseDuration,
                            firstPhaseDuration, firstPhaseDistance, 1.0f);
                } else if (fraction <= 1f - bounceFraction / 2f) {
                    // In the example above, fraction 0.7 gives progress 2 * 0.1 / 0.4 = 0.5 of the
                    // half bounce.
                    return endValue + reverseDistance(2 * (fraction + bounceFraction - 1) / bounceFraction,
                            bounceDuration / 2, bounceDistance, currentRate);
                } else {
                    // The same half bounce runs backwards. At fraction 1 the progress is 0, and
                    // because bounceDistance was built from the same half duration and rate,
                    // reverseDistance is 0 and the value lands exactly on endValue.
                    return endValue + reverseDistance(2 * (1 - fraction) / bounceFraction,
                            bounceDuration / 2, bounceDistance, currentRate);
                }
            } else {
                return startValue + reverseDistance(fraction, getDuration(), distance, currentRate);
            }
        }
    }
}
