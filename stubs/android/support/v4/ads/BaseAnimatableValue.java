/*
 * Stand-in for Lottie's base animatable value: the keyframes of one animated property.
 */
package android.support.v4.ads;

import java.util.List;

public abstract class BaseAnimatableValue<V> {
    final List<Keyframe<V>> keyframes;

    BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    /**
     * False for one static keyframe, the value that never changes.
     */
    public boolean isAnimated() {
        return keyframes.size() > 1 || !keyframes.get(0).isStatic();
    }
}
