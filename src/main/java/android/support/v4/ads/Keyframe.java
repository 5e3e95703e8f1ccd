/*
 * Represents one animation segment: a start value, an optional end value, a frame range, and
 * either one interpolator or separate x and y interpolators. The progress getters turn the frame
 * range into fractions of the composition's length, and the value getters unbox the start and end
 * values as float or int. All of them cache their result in a field on the first call. A keyframe
 * built from a single value has no composition, spans progress 0 to 1 and, having no interpolator,
 * reports isStatic.
 */
package android.support.v4.ads;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {

    /**
     * Single-interpolator form, so isStatic here depends on interpolator alone.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with separate x and y interpolators; the single interpolator stays null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(com.airbnb.lottie.LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator,
                       @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: start and end are the same value, and the null composition makes
     * getStartProgress return 0 and getEndProgress return 1 whatever the frames.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    @Nullable
    private final com.airbnb.lottie.LottieComposition composition;
    public final float startFrame;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    /**
     * Each value cache is recomputed by its getter only while it still holds this initial value,
     * so the cast runs once.
     */
    private float endValueFloat = -3.9876458E6F;
    /**
     * Float.MIN_VALUE marks a progress that has not been computed yet.
     */
    private float endProgress = Float.MIN_VALUE;
    private int endValueInt = 784923401;

    /**
     * A null endFrame makes getEndProgress return 1.
     */
    @Nullable
    public Float endFrame;

    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    private float startValueFloat = -3.9876458E6F;
    private int startValueInt = 784923401;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    private float startProgress = Float.MIN_VALUE;

    @Override public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame +
                ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    public float getEndProgress() {
        // With no composition the segment covers the full 0 to 1 range.
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameDelta = endFrame - startFrame;
                // Example: start progress 0.2, frame span 30 and getDurationFrames() of 60 give 0.2 + 0.5 = 0.7.
                float progressDelta = frameDelta / composition.getDurationFrames();
                endProgress = startProgress + progressDelta;
            }
        }
        return endProgress;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E6F) {
            // Unboxing throws ClassCastException if endValue is not a Float and
            // NullPointerException if it is null.
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            // Same rule as the float getter, but endValue must be an Integer.
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: startFrame 40, getStartFrame() of 10 and getDurationFrames() of 60 give (40 - 10) / 60 = 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3.9876458E6F) {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    /**
     * A keyframe counts as static when neither the single nor the per-axis interpolators are set.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Whether the progress is >= startProgress and < endProgress.
     *
     * @param progress
     * @see #getStartProgress()
     * @see #getEndProgress()
     */
    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // The range is half-open: with start 0.2 and end 0.7, a progress of 0.2 is inside but 0.7
        // is not, and with end 1 a progress of 1.0 is never contained.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
