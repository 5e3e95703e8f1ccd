/*
 * Stand-in for Lottie's animatable gradient color value.
 */
package android.support.v4.ads;

import java.util.List;

public class AnimatableGradientColorValue extends BaseAnimatableValue<GradientColor> {

    public AnimatableGradientColorValue(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }
}
