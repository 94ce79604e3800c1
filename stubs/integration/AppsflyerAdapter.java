// Stand-in for the prinerel ad-mediation SDK: its AppsFlyer adapter.
package integration;

public final class AppsflyerAdapter {
    public static String getSdkVersion() { return "-"; }
}
