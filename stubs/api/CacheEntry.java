// Stand-in for the prinerel ad-mediation SDK: a cached API response.
package api;

import org.json.JSONObject;

public final class CacheEntry {
    public final JSONObject response;
    public final long expiresAt;

    public CacheEntry(JSONObject response, long expiresAt) {
        this.response = response;
        this.expiresAt = expiresAt;
    }
}
