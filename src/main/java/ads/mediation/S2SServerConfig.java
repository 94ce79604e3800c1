/*
 * Builds the S2S server list from JSON. The shared failure limit "NRFC" and backoff "BackoffInt"
 * are read once and copied into a ServerErrorTracker for each "Servers" entry, together with that
 * entry's URL and weight.
 */
package ads.mediation;

import java.util.ArrayList;

import org.json.JSONObject;

public final class S2SServerConfig {
    public ServerErrorTracker currentServer;
    public int maxConsecutiveFailures;
    public long backoffMillis;
    public ArrayList servers;

    public S2SServerConfig(JSONObject config) {
        if (config != null) {
            this.maxConsecutiveFailures = config.optInt("NRFC", 0);
            // BackoffInt is scaled by 1000, so a value of 30 becomes 30000 in backoffMillis.
            this.backoffMillis = config.optLong("BackoffInt", 0L) * 1000L;
            // Without a Servers array, servers stays null rather than empty.
            if (config.optJSONArray("Servers") != null) {
                this.servers = new ArrayList();
                for (int i = 0; i < config.optJSONArray("Servers").length(); ++i) {
                    JSONObject s2sServerJson = config.optJSONArray("Servers").optJSONObject(i);
                    long backoffMillis = this.backoffMillis;
                    int maxConsecutiveFailures = this.maxConsecutiveFailures;
                    ServerErrorTracker server = new ServerErrorTracker();
                    // A non-object entry still adds a tracker, with a null host and zero weight,
                    // backoff and error limit.
                    if (s2sServerJson != null) {
                        server.host = s2sServerJson.optString("URL", "");
                        server.weight = s2sServerJson.optInt("Weight", 0);
                        server.backoffMillis = backoffMillis;
                        server.maxErrors = maxConsecutiveFailures;
                    }
                    this.servers.add(server);
                }
            }
        }
    }
}
