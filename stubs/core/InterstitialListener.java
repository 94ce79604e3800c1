// Stand-in for the prinerel ad-mediation SDK: the app's interstitial listener (shown o, closed p,
// failed q, loaded r).
package core;

public abstract class InterstitialListener extends org.osmdroid.tileprovider.modules.d_2 {
    public InterstitialListener() { super(0); }
}
