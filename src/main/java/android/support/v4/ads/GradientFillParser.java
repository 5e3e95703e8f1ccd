/*
 * Reads a Lottie gradient-fill shape from JSON into a GradientFill. Each recognized key is matched
 * by its index in NAMES, and unrecognized entries are skipped. The reader must already be inside
 * the shape's object: parse reads names until none are left and never opens or closes that object
 * itself. Values not found stay null, except the fill rule (winding), hidden (false) and opacity,
 * which becomes a single constant keyframe of 100.
 */
package android.support.v4.ads;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

class GradientFillParser {

  private static final JsonReader.ReaderOptions NAMES = JsonReader.ReaderOptions.of("nm", "g", "o", "t", "s", "e", "r", "hd");

  /**
   * Keys inside the nested gradient object: the color-point count and the color keyframes.
   */
  private static final JsonReader.ReaderOptions PROPERTY_NAMES = JsonReader.ReaderOptions.of("p", "k");

  static GradientFill parse(
      JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    String name = null;
    AnimatableGradientColorValue color = null;
    AnimatableIntegerValue opacity = null;
    GradientType type = null;

    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;

    Path.FillType fillType = Path.FillType.WINDING;


    boolean isHidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Stays -1 until a count is read, so parseColors gets the real count only when the count
          // key comes before the color key.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = AnimatableValueParser.parseColors(reader, composition, points);
                break;
              default:
                reader.skipValue();
                reader.skipEntry();
            }
          }
          reader.endObject();

          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          // A value of 1 selects linear; any other number gives radial.
          type = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 6:
          // A value of 1 maps to winding; any other value gives even-odd.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          isHidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
          reader.skipEntry();
      }
    }

    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    // The two nulls fill GradientFill arguments that this parser never reads from JSON.
    return new GradientFill(name, type, fillType, color, opacity, startPoint, endPoint, null, null, isHidden);
  }
}
