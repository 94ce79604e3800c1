/*
 * Immutable tester settings parsed from one JSON entry; each flag defaults to false and enabled is
 * always true.
 */
package ads.mediation;

import java.util.Locale;

import org.json.JSONObject;

public final class TesterConfig {
    public final String testerId;
    public final boolean enabled;
    public final boolean isAdmin;
    public final boolean adNetworkLogs;
    public final boolean testAds;
    public final boolean sandboxBidding;

    public TesterConfig(JSONObject testerJson) {
        // Upper-cased with Locale.ENGLISH so keys do not vary with locale. A missing ID gives an
        // empty-string key, and a null argument throws.
        this.testerId = testerJson.optString("ID", "").toUpperCase(Locale.ENGLISH);
        this.enabled = true;
        this.isAdmin = testerJson.optBoolean("IsAdmin", false);
        this.adNetworkLogs = testerJson.optBoolean("AdNetworkLogs", false);
        this.testAds = testerJson.optBoolean("TestAds", false);
        this.sandboxBidding = testerJson.optBoolean("SandboxBidding", false);
    }
}
