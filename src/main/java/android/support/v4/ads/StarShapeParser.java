package android.support.v4.ads;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class StarShapeParser {
   /**
    * Each switch case below is the index of its key in this list, so the list order and the case
    * numbers must change together.
    */
   private static final JsonReader.ReaderOptions NAMES = JsonReader.ReaderOptions.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

   static StarShape parse(JsonReader reader, LottieComposition composition) throws IOException {
      String name = null;
      StarShape.StarType type = null;
      AnimatableDimension points = null;
      AnimatablePathValue<PointF, PointF> position = null;
      AnimatableDimension rotation = null;
      AnimatableDimension innerRadius = null;
      AnimatableDimension outerRadius = null;
      AnimatableDimension innerRoundness = null;
      AnimatableDimension outerRoundness = null;
      boolean hidden = false;

      while(reader.hasNext()) {
         switch(reader.selectName(NAMES)) {
         case 0:
            name = reader.nextString();
            break;
         case 1:
            // An unreadable number here still leaves a StarType, whatever forValue returns.
            type = StarShape.StarType.forValue(reader.nextInt());
            break;
         case 2:
            // The radii are read with the two-argument overload, while points, rotation and the
            // roundness values pass false.
            points = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 3:
            position = AnimatablePathParser.parse(reader, composition);
            break;
         case 4:
            rotation = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 5:
            outerRadius = AnimatableValueParser.parseFloat(reader, composition);
            break;
         case 6:
            outerRoundness = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 7:
            innerRadius = AnimatableValueParser.parseFloat(reader, composition);
            break;
         case 8:
            innerRoundness = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 9:
            hidden = reader.nextBoolean();
            break;
         // Skipping both the name and its value keeps the reader on the next key.
         default:
            reader.skipName();
            reader.skipValue();
            break;
         }
      }

      // Keys that never appeared stay null, and hidden stays false.
      return new StarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundness, outerRoundness, hidden);
   }
}
