/*
 * Stand-in for Lottie's gradient type.
 */
package android.support.v4.ads;

public enum GradientType {
    LINEAR, RADIAL
}
