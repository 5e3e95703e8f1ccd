/*
 * Stand-in for Lottie's content model: a shape that makes its drawing content for a layer.
 */
package android.support.v4.ads;

import com.airbnb.lottie.LottieDrawable;

public interface Shape {
    Content toContent(LottieDrawable drawable, Layer layer);
}
