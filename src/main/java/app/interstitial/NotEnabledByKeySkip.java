/*
 * A SkipReason labelled "not enabled by remote key" and shared through INSTANCE; equality is
 * decided by class alone and every instance returns the same constant hash.
 */
package app.interstitial;

public final class NotEnabledByKeySkip extends SkipReason {
   
   public static final NotEnabledByKeySkip INSTANCE = new NotEnabledByKeySkip("not enabled by remote key");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof NotEnabledByKeySkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 929053189;
   }
   
   @Override
   public final String toString() {
      return "NotEnabledByKey";
   }
   
   public NotEnabledByKeySkip(String label) {
      super(label);
   }
}
