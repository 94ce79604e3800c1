package app.interstitial;

/**
 * A SkipReason labelled "timeout inters" and shared through INSTANCE; IntersAction's fallback kind
 * uses it, and equality and hashing ignore the label.
 */
public final class TimeoutSkip extends SkipReason {
   
   public static final TimeoutSkip INSTANCE = new TimeoutSkip("timeout inters");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof TimeoutSkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 665361452;
   }
   
   @Override
   public final String toString() {
      return "Timeout";
   }
   
   public TimeoutSkip(String label) {
      super(label);
   }
}
