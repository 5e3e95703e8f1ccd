/*
 * Stand-in for Lottie's ScaleXY: a horizontal and a vertical scale.
 */
package android.support.v4.ads;

public class ScaledPair {
    public final float scaleX;
    public final float scaleY;

    public ScaledPair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
