// Stand-in for the prinerel ad-mediation SDK: its AppHarbr adapter.
package integration;

public final class AppharbrAdapter {
    public static String getVersion() { return "-"; }
}
