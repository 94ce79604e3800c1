// Stand-in for the prinerel ad-mediation SDK: networks with a default request limit.
package core;

public final class NetworkRules {
    public static boolean hasDefaultLimit(String network) { return "ADMOB".equals(network) || "FACEBOOK".equals(network); }
}
