/*
 * Stand-in for Lottie's split-dimension path animation: a point whose x and y run as two separate
 * animations.
 */
package android.support.v4.ads;

import android.graphics.PointF;

import java.util.Collections;

public class SplitDimensionAnimation extends Animation2<PointF, PointF> {
    private final Animation2<Float, Float> xAnimation;
    private final Animation2<Float, Float> yAnimation;

    public SplitDimensionAnimation(Animation2<Float, Float> xAnimation, Animation2<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
    }

    @Override
    public PointF getValue() {
        return new PointF(xAnimation.getValue(), yAnimation.getValue());
    }

    @Override
    protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return getValue();
    }
}
