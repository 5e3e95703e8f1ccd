/*
 * Stand-in for Lottie's gradient fill model: a shape filled with a linear or radial gradient.
 */
package android.support.v4.ads;

import android.graphics.Path;

public class GradientFill {
    public final String name;
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final AnimatableGradientColorValue gradientColor;
    public final AnimatableIntegerValue opacity;
    public final AnimatablePointValue startPoint;
    public final AnimatablePointValue endPoint;
    public final AnimatableDimension highlightLength;
    public final AnimatableDimension highlightAngle;
    public final boolean hidden;

    public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
                        AnimatableGradientColorValue gradientColor, AnimatableIntegerValue opacity,
                        AnimatablePointValue startPoint, AnimatablePointValue endPoint,
                        AnimatableDimension highlightLength, AnimatableDimension highlightAngle, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }
}
