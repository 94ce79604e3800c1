/*
 * A SkipReason labelled "not ready" and kept as a single INSTANCE; equals and hashCode look only
 * at the class, never at the label.
 */
package app.interstitial;

public final class NotReadySkip extends SkipReason {
   
   public static final NotReadySkip INSTANCE = new NotReadySkip("not ready");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof NotReadySkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return -1502964443;
   }
   
   @Override
   public final String toString() {
      return "NotReady";
   }
   
   public NotReadySkip(String label) {
      super(label);
   }
}
