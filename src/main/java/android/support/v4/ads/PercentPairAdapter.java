/*
 * Reads two JSON numbers, either bare or inside an array, into a ScaledPair, treating each number
 * as a percentage of the given scale. One shared stateless instance is used.
 */
package android.support.v4.ads;

import java.io.IOException;

public class PercentPairAdapter implements ScaledReader<ScaledPair> {

    public static final PercentPairAdapter INSTANCE = new PercentPairAdapter();

    private PercentPairAdapter() {
    }

    @Override
    public ScaledPair read(JsonReader in, float scale) throws IOException {
        boolean arrayed = in.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (arrayed) {
            in.beginArray();
        }

        float x = (float) in.nextDouble();
        float y = (float) in.nextDouble();

        // Anything after the first two numbers is skipped so that endArray finds the closing
        // bracket; for example, [50, 25, 10] with scale 200 gives (100, 50).
        while (in.hasNext()) {
            in.skipValue();
        }

        if (arrayed) {
            in.endArray();
        }

        // Both values are percentages of the given scale.
        return new ScaledPair(x / 100f * scale, y / 100f * scale);
    }
}
