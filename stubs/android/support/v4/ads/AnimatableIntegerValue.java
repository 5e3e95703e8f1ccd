/*
 * Stand-in for Lottie's animatable integer value (opacity).
 */
package android.support.v4.ads;

import java.util.List;

public class AnimatableIntegerValue extends BaseAnimatableValue<Integer> {

    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
