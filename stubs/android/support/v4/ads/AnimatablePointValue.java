/*
 * Stand-in for Lottie's animatable point value: a position that moves in a straight line between
 * keyframes.
 */
package android.support.v4.ads;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

public class AnimatablePointValue extends BaseAnimatableValue<PointF> implements AnimatablePathValue<PointF, PointF> {

    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<PointF, PointF> createAnimation() {
        return new Animation2<PointF, PointF>(keyframes) {
            @Override
            protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
                return new PointF(MiscUtils.lerp(keyframe.startValue.x, keyframe.endValue.x, keyframeProgress),
                        MiscUtils.lerp(keyframe.startValue.y, keyframe.endValue.y, keyframeProgress));
            }
        };
    }
}
