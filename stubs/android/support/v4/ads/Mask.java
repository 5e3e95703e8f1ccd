/*
 * Stand-in for Lottie's mask model: a shape that adds to, subtracts from or intersects a layer.
 */
package android.support.v4.ads;

public class Mask {
    public enum MaskMode {
        MASK_MODE_ADD, MASK_MODE_SUBTRACT, MASK_MODE_INTERSECT, MASK_MODE_NONE
    }

    public final MaskMode maskMode;
    public final AnimatableShapeValue maskPath;
    public final AnimatableIntegerValue opacity;
    public final boolean inverted;

    public Mask(MaskMode maskMode, AnimatableShapeValue maskPath, AnimatableIntegerValue opacity, boolean inverted) {
        this.maskMode = maskMode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }
}
