/*
 * Stand-in for Lottie's animatable path value parser: a position property, read as a point that
 * moves in straight lines between its keyframes.
 */
package android.support.v4.ads;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

public class AnimatablePathParser {

    public static AnimatablePathValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parsePoint(reader, composition);
    }
}
