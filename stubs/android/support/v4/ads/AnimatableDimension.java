/*
 * Stand-in for Lottie's animatable float value.
 */
package android.support.v4.ads;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

public class AnimatableDimension extends BaseAnimatableValue<Float> {

    public AnimatableDimension(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public Animation2<Float, Float> createAnimation() {
        return new Animation2<Float, Float>(keyframes) {
            @Override
            protected Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
                return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
            }
        };
    }
}
