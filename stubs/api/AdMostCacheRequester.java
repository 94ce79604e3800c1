// Stand-in for the prinerel ad-mediation SDK: its cache of API responses (in memory), each kept
// for the given number of minutes.
package api;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdMostCacheRequester {
    private static final AdMostCacheRequester instance = new AdMostCacheRequester();
    private final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public static AdMostCacheRequester getInstance() { return instance; }

    public void store(String key, JSONObject response, ApiRequestType type, int minutes) {
        entries.put(type + key, new CacheEntry(response, System.currentTimeMillis() + minutes * 60000L));
    }

    public CacheEntry get(ApiRequestType type, String key) {
        CacheEntry entry = entries.get(type + key);
        return entry == null || entry.expiresAt < System.currentTimeMillis() ? null : entry;
    }
}
