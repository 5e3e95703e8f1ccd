package android.support.v4.ads;

import android.graphics.PointF;

import java.util.List;

/**
 * Position built from separate x and y dimensions, each animated on its own.
 */
public class AnimatableSplitPathValue implements AnimatablePathValue<PointF, PointF> {
   private final AnimatableDimension xDimension;
   private final AnimatableDimension yDimension;

   public AnimatableSplitPathValue(AnimatableDimension xDimension, AnimatableDimension yDimension) {
      this.xDimension = xDimension;
      this.yDimension = yDimension;
   }

   @Override
   public Animation2<PointF, PointF> createAnimation() {
      return new SplitDimensionAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
   }

   @Override
   public List<Keyframe<PointF>> getKeyframes() {
      // Keyframes exist only for each axis separately, so callers must use createAnimation
      // instead.
      throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
   }

   @Override
   public boolean isAnimated() {
      return this.xDimension.isAnimated() || this.yDimension.isAnimated();
   }
}
