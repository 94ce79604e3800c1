package app.interstitial;

public final class ShowingState extends InterstitialState {
   
   /**
    * A single shared InterstitialState labelled "SHOWING"; any instance of this class equals any
    * other and returns the same fixed hash, whatever its label.
    */
   public static final ShowingState INSTANCE = new ShowingState("SHOWING");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof ShowingState)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 1720002585;
   }
   
   @Override
   public final String toString() {
      return "Showing";
   }
   
   public ShowingState(String label) {
      super(label);
   }
}
