// Stand-in for the prinerel ad-mediation SDK: the request agent it names in Google Mobile Ads requests.
package ads.config;

public final class Constant {
    public String requestAgent;
}
