/*
 * Reads the members of one JSON object into a TrimPath, matching keys against a fixed option list.
 * The caller must have opened the object already, since the loop only runs while hasNext is true.
 */
package android.support.v4.ads;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class ShapeLayerParser {

    /**
     * selectName returns a key's position in this list, and switch cases 0 to 5 follow that order;
     * reordering the list changes which variable a key fills.
     */
    private static JsonReader.ReaderOptions NAMES = JsonReader.ReaderOptions.of("s", "e", "o", "nm", "m", "hd");

    static TrimPath parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableDimension s = null;
        AnimatableDimension e = null;
        AnimatableDimension o = null;
        TrimPath.Type type = null;
        String name = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    s = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    e = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    o = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    type = TrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                // Keys not in the list land here and are skipped, so the reader stays aligned on
                // the next name.
                default:
                    reader.skipValue();
            }
        }
        // Keys absent from the JSON leave their values null, or false for hidden, and they are
        // passed to TrimPath as they are.
        return new TrimPath(name, type, s, e, o, hidden);
    }
}
