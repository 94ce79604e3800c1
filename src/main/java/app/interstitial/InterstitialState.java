/*
 * The base for interstitial states; each state carries a fixed label string.
 */
package app.interstitial;

public abstract class InterstitialState {

   public final String label;

   public InterstitialState(String label) {
      this.label = label;
   }
}
