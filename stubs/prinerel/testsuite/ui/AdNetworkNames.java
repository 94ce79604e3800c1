// Stand-in for the prinerel ad-mediation SDK: the ad networks it knows (none is bundled here).
package prinerel.testsuite.ui;

import java.util.ArrayList;
import java.util.Locale;

public final class AdNetworkNames {
    private static final ArrayList<String> known = new ArrayList<>();

    public static boolean isKnownNetwork(String name) { return known.contains(normalize(name)); }

    public static String normalize(String name) { return name == null ? "" : name.toUpperCase(Locale.ENGLISH); }

    public static ArrayList<String> list() { return known; }
}
