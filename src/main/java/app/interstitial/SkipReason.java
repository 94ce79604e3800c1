/*
 * The base for skip reasons; each reason carries a fixed label string.
 */
package app.interstitial;

public abstract class SkipReason {

    public final String label;

    public SkipReason(String label) {
        this.label = label;
    }
}
