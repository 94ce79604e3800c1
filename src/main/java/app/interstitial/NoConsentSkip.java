/*
 * A SkipReason whose INSTANCE carries a consent message as its label; equals accepts any instance
 * of the same class and hashCode is fixed, so the label never affects equality.
 */
package app.interstitial;

public final class NoConsentSkip extends SkipReason {
   
   public static final NoConsentSkip INSTANCE = new NoConsentSkip("User consent not granted, skipping ad operations");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof NoConsentSkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return 953829156;
   }
   
   @Override
   public final String toString() {
      return "NoConsent";
   }
   
   public NoConsentSkip(String label) {
      super(label);
   }
}
