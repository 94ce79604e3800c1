// Stand-in for the prinerel ad-mediation SDK: one item of a zone's waterfall.
package prinerel.sdk.model;

public final class PrineRelBannerResponseItem {
    /** i network, f source, m ad type, n item id, o placement name, p placement id, q unit id,
     *  s format; B price; u banner size, z layout id; flags j, O, P, Q, U, d0. */
    public String i, f, m, n, o, p, q, s = "";
    public int B, u, z;
    public boolean j, O, P, Q, U, d0;
    public final PrineRelWaterfallLog a0 = new PrineRelWaterfallLog();

    @Override
    public String toString() { return i + " (" + q + ") price " + B; }
}
