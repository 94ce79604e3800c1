// Stand-in for the prinerel ad-mediation SDK: whether a network's SDK is in the app (none is).
package prinerel.testsuite.ui;

public final class SdkChecker {
    public static boolean hasSdk(String network) { return AdNetworkNames.isKnownNetwork(network); }
}
