// Stand-in for the prinerel ad-mediation SDK: its network and zone show-rules manager: requested
// networks, frequency keys, and the zone check (no zone is capped here).
package prinerel.testsuite.ui;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import ads.mediation.AdPlacement;
import androidx.appcompat.app.K_2;

public final class AdManager {
    private static final AdManager instance = new AdManager();
    public final Vector<String> requested = new Vector<>();
    public final ConcurrentHashMap<String, Long> keys = new ConcurrentHashMap<>();

    public static AdManager getInstance() { return instance; }

    public void requestNetwork(String name) {
        if (!requested.contains(name)) requested.add(name);
    }

    public void clearKey(String key) { keys.remove(key); }

    /** Whether the placement is capped now (a) and how long until it may show again (b, ms). */
    public K_2 checkZone(AdPlacement placement, boolean loading) { return new K_2(false, 0L); }
}
