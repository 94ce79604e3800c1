package app.interstitial;

/**
 * An InterstitialState labelled "SKIPPING BY FREQUENCY" and shared through INSTANCE; equality
 * depends only on the class, and hashCode returns one constant for every instance.
 */
public final class SkippingByFrequencyState extends InterstitialState {
   
   public static final SkippingByFrequencyState INSTANCE = new SkippingByFrequencyState("SKIPPING BY FREQUENCY");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof SkippingByFrequencyState)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return -1069675288;
   }
   
   @Override
   public final String toString() {
      return "SkippingByFrequency";
   }
   
   public SkippingByFrequencyState(String label) {
      super(label);
   }
}
