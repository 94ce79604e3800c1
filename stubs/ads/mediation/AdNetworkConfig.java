// Stand-in for the prinerel ad-mediation SDK: one ad network of its config ("Networks").
package ads.mediation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdNetworkConfig {
    public final String name;
    public final boolean enabled;
    public final boolean active;
    public final boolean disabled;
    public final boolean initOnConsent;
    public ArrayList excludedPackages;

    public AdNetworkConfig(JSONObject json) {
        name = json.optString("Name", "");
        enabled = json.optBoolean("Enabled", false);
        active = json.optBoolean("Active", enabled);
        disabled = !enabled;
        initOnConsent = json.optBoolean("InitOnConsent", false);
        JSONArray excluded = json.optJSONArray("ExcludedPackages");
        if (excluded != null) {
            excludedPackages = new ArrayList();
            for (int i = 0; i < excluded.length(); i++) excludedPackages.add(excluded.optString(i));
        }
    }
}
