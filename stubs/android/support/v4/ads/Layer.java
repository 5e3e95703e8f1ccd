/*
 * Stand-in for Lottie's layer, which owns the contents of its shapes.
 */
package android.support.v4.ads;

public class Layer {
}
