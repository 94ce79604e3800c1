/*
 * A SkipReason with the label "already_showing"; equals accepts any instance of this class and
 * hashCode is a constant, so all instances behave as the one shared INSTANCE.
 */
package app.interstitial;

public final class AlreadyShowingSkip extends SkipReason {
   
   public static final AlreadyShowingSkip INSTANCE = new AlreadyShowingSkip("already_showing");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof AlreadyShowingSkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 1563843362;
   }
   
   @Override
   public final String toString() {
      return "AlreadyShowing";
   }
   
   public AlreadyShowingSkip(String label) {
      super(label);
   }
}
