// Stand-in for the prinerel ad-mediation SDK: the load log of one waterfall item.
package prinerel.sdk.model;

public final class PrineRelWaterfallLog {
    /** g loaded, j requested, u timed out; m attempts, n results; k first and l later request,
     *  h load and i fail times. */
    public boolean g, j, u;
    public int m, n;
    public long k, l, h, i;
}
