/*
 * Stand-in for Lottie's animatable value interface, under the name the path values in this
 * package implement.
 */
package android.support.v4.ads;

import java.util.List;

public interface AnimatablePathValue<K, A> {
    Animation2<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isAnimated();
}
