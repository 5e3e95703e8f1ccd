/*
 * Stand-in for Lottie's polystar shape model: a star or a regular polygon.
 */
package android.support.v4.ads;

import android.graphics.PointF;

public class StarShape {
    public enum StarType {
        STAR, POLYGON;

        /**
         * 1 is a star; any other number a polygon.
         */
        public static StarType forValue(int value) {
            return value == 1 ? STAR : POLYGON;
        }
    }

    public final String name;
    public final StarType type;
    public final AnimatableDimension points;
    public final AnimatablePathValue<PointF, PointF> position;
    public final AnimatableDimension rotation;
    public final AnimatableDimension innerRadius;
    public final AnimatableDimension outerRadius;
    public final AnimatableDimension innerRoundness;
    public final AnimatableDimension outerRoundness;
    public final boolean hidden;

    public StarShape(String name, StarType type, AnimatableDimension points, AnimatablePathValue<PointF, PointF> position,
                     AnimatableDimension rotation, AnimatableDimension innerRadius, AnimatableDimension outerRadius,
                     AnimatableDimension innerRoundness, AnimatableDimension outerRoundness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
    }
}
