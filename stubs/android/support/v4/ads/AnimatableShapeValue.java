/*
 * Stand-in for Lottie's animatable shape value, each keyframe's shape as a Path.
 */
package android.support.v4.ads;

import android.graphics.Path;

import java.util.List;

public class AnimatableShapeValue extends BaseAnimatableValue<Path> {

    public AnimatableShapeValue(List<Keyframe<Path>> keyframes) {
        super(keyframes);
    }
}
