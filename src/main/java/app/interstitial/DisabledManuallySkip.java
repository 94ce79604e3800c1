/*
 * A SkipReason whose shared INSTANCE holds a fixed label text, while equals and hashCode ignore
 * that label and treat every instance of the class as equal.
 */
package app.interstitial;

public final class DisabledManuallySkip extends SkipReason {
   
   public static final DisabledManuallySkip INSTANCE = new DisabledManuallySkip("inters disabled maually");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof DisabledManuallySkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 832021508;
   }
   
   @Override
   public final String toString() {
      return "DisabledManually";
   }
   
   public DisabledManuallySkip(String label) {
      super(label);
   }
}
