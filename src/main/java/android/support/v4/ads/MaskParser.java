/*
 * Reads one mask object from Lottie JSON into a Mask. parse takes the keys in any order, filling
 * mode, path, opacity and inverted from "mode", "pt", "o" and "inv", and skips the value of any
 * other key. The reader must sit at the start of the object and is left just past its end.
 */
package android.support.v4.ads;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class MaskParser {

    static Mask parse(JsonReader reader, LottieComposition composition)
            throws IOException {
      // Keys missing from the JSON leave these at null or false, and the Mask is built with them
      // unchanged.
      Mask.MaskMode maskMode = null;
      AnimatableShapeValue maskPath = null;
      AnimatableIntegerValue opacity = null;
      boolean inverted = false;

      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name) {
          case "mode":
            String modeName = reader.nextString();
            switch (modeName) {
              case "n":
                maskMode = Mask.MaskMode.MASK_MODE_NONE;
                break;
              case "a":
                maskMode = Mask.MaskMode.MASK_MODE_ADD;
                break;
              case "s":
                maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                break;
              case "i":
                composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                break;
              // An unknown mode string such as "x" is logged and mapped to add, so the parse goes
              // on instead of failing.
              default:
                Logger.error("Unknown mask mode " + modeName + ". Defaulting to Add.");
                maskMode = Mask.MaskMode.MASK_MODE_ADD;
            }
            break;
          case "pt":
            maskPath = AnimatableValueParser.parseShape(reader, composition);
            break;
          case "o":
            opacity = AnimatableValueParser.parseInteger(reader, composition);
            break;
          case "inv":
            inverted = reader.nextBoolean();
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();

      return new Mask(maskMode, maskPath, opacity, inverted);
    }
  }
