/*
 * Stand-in for Lottie's color interpolation: hands on to Lottie's GammaEvaluator, which blends
 * two ARGB colors in linear light.
 */
package android.support.v4.ads;

import com.airbnb.lottie.utils.GammaEvaluator;

public class IntEvaluator {

    public static int evaluate(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
