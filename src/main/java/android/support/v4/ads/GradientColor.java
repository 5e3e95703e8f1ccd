package android.support.v4.ads;

/**
 * Holds parallel arrays, so colors[i] belongs with positions[i]. The arrays are stored as given,
 * not copied.
 */
public class GradientColor {
   private final float[] colors;
   private final int[] positions;

   public GradientColor(float[] colors, int[] positions) {
      this.colors = colors;
      this.positions = positions;
   }

   /**
    * Returns the stored array itself, so a caller that writes to it changes this gradient.
    */
   public int[] getPositions() {
      return this.positions;
   }

   public float[] getColors() {
      return this.colors;
   }

   /**
    * Counts from positions only, so colors is expected to have the same length.
    */
   public int getSize() {
      return this.positions.length;
   }

   /**
    * Writes into this gradient's own arrays, so they need at least as many entries as the inputs.
    * The two evaluators take their arguments in different orders.
    */
   public void lerp(GradientColor gradient1, GradientColor gradient2, float progress) {
      if(gradient1.positions.length == gradient2.positions.length) {
         for(int i = 0; i < gradient1.positions.length; ++i) {
            this.colors[i] = FloatEvaluator.evaluate(gradient1.colors[i], gradient2.colors[i], progress);
            this.positions[i] = IntEvaluator.evaluate(progress, gradient1.positions[i], gradient2.positions[i]);
         }

      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Cannot interpolate between gradients. Lengths vary (");
         builder.append(gradient1.positions.length);
         builder.append(" vs ");
         builder.append(gradient2.positions.length);
         builder.append(")");
         throw new IllegalArgumentException(builder.toString());
      }
   }
}
