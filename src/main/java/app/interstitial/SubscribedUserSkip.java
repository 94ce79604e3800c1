package app.interstitial;

/**
 * A SkipReason whose shared INSTANCE carries a subscribed-user message as its label; equals checks
 * only the class and hashCode is a constant, so all instances are interchangeable.
 */
public final class SubscribedUserSkip extends SkipReason {
   
   public static final SubscribedUserSkip INSTANCE = new SubscribedUserSkip("Subscribed user, skipping inters");
   
   @Override
   public final boolean equals(Object o1) {
      if (this == o1) {
         return true;
      }
      if (!(o1 instanceof SubscribedUserSkip)) {
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      return -456919526;
   }
   
   @Override
   public final String toString() {
      return "SubscribedUser";
   }
   
   public SubscribedUserSkip(String label) {
      super(label);
   }
}
