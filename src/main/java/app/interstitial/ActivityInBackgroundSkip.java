/*
 * A SkipReason whose shared INSTANCE carries the label "activity is in background"; equality and
 * hashing depend only on the class, so any two instances compare equal and share one fixed hash.
 */
package app.interstitial;

public final class ActivityInBackgroundSkip extends SkipReason {
   
   public static final ActivityInBackgroundSkip INSTANCE = new ActivityInBackgroundSkip("activity is in background");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof ActivityInBackgroundSkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 636506103;
   }
   
   @Override
   public final String toString() {
      return "ActivityInBackground";
   }
   
   public ActivityInBackgroundSkip(String label) {
      super(label);
   }
}
