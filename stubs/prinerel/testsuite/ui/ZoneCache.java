// Stand-in for the prinerel ad-mediation SDK: per-zone counters (event kind, zone) and the
// networks left out of caching.
package prinerel.testsuite.ui;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ZoneCache {
    private static final ZoneCache instance = new ZoneCache();
    public final HashSet<String> excluded = new HashSet<>();
    public final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();

    public static ZoneCache getInstance() { return instance; }

    public void update(int event, int value, String zoneId) { counts.merge(event + "*" + zoneId, 1, Integer::sum); }
}
