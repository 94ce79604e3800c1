/*
 * A SkipReason labelled "missing load config" and shared through INSTANCE; equals checks only the
 * class and hashCode returns a constant, so any two instances compare equal.
 */
package app.interstitial;

public final class MissingLoadConfigSkip extends SkipReason {
   
   public static final MissingLoadConfigSkip INSTANCE = new MissingLoadConfigSkip("missing load config");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof MissingLoadConfigSkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return -598125863;
   }
   
   @Override
   public final String toString() {
      return "MissingLoadConfig";
   }
   
   public MissingLoadConfigSkip(String label) {
      super(label);
   }
}
