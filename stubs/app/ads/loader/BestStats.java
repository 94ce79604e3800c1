// Stand-in for the prinerel ad-mediation SDK: the best bid a banner's load has seen.
package app.ads.loader;

public final class BestStats {
    public int bestPrice;
    public String bestItemId;
    public String bestSource;
    public boolean hasBest;
}
