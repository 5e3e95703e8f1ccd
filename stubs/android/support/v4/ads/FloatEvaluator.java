/*
 * Stand-in for Lottie's float interpolation: hands on to Lottie's MiscUtils.lerp.
 */
package android.support.v4.ads;

import com.airbnb.lottie.utils.MiscUtils;

public class FloatEvaluator {

    public static float evaluate(float start, float end, float fraction) {
        return MiscUtils.lerp(start, end, fraction);
    }
}
