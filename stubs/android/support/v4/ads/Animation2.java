/*
 * Stand-in for Lottie's keyframe animation, under the name the animation classes in this package
 * use: the value at a progress (0..1 of the composition) from the keyframe in force there.
 */
package android.support.v4.ads;

import java.util.List;

public abstract class Animation2<K, A> {
    private final List<Keyframe<K>> keyframes;
    protected float progress;

    public Animation2(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * The last keyframe started at the progress gives the value, eased by its interpolator; a
     * static keyframe, or one that starts where the animation ends, holds its start value.
     */
    public A getValue() {
        Keyframe<K> keyframe = keyframes.get(0);
        for (Keyframe<K> candidate : keyframes) {
            if (progress >= candidate.getStartProgress()) {
                keyframe = candidate;
            }
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        if (keyframe.interpolator == null || span <= 0f) {
            return getValue(keyframe, 0f);
        }
        float fraction = Math.max(0f, Math.min(1f, (progress - keyframe.getStartProgress()) / span));
        return getValue(keyframe, keyframe.interpolator.getInterpolation(fraction));
    }

    protected abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
