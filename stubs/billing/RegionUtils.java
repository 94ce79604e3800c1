// Stand-in for the prinerel ad-mediation SDK: whether a region is in the EU/EEA (GDPR applies).
package billing;

import java.util.Arrays;
import java.util.List;

import ads.mediation.Region;

public final class RegionUtils {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS",
            "LI", "NO", "GB", "CH");

    public static boolean isEuRegion(Region region) { return region != null && EEA.contains(region.countryCode); }
}
