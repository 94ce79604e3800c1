// Stand-in for the prinerel ad-mediation SDK: its floor-price settings ("FPConfig").
package ads.mediation;

import org.json.JSONObject;

public final class FPConfig {
    public final JSONObject json;

    public FPConfig(JSONObject json) { this.json = json; }
}
