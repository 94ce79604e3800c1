/*
 * An InterstitialState labelled "IDLE" and shared through INSTANCE; every instance equals every
 * other and hashes to the same constant, whatever label it was built with.
 */
package app.interstitial;

public final class IdleState extends InterstitialState {
   
   public static final IdleState INSTANCE = new IdleState("IDLE");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof IdleState)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return -939943936;
   }
   
   @Override
   public final String toString() {
      return "Idle";
   }
   
   public IdleState(String label) {
      super(label);
   }
}
