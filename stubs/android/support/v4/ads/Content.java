/*
 * Stand-in for Lottie's animation content: what a shape becomes to be drawn.
 */
package android.support.v4.ads;

public interface Content {
}
