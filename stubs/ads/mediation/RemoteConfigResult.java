// Stand-in for the prinerel ad-mediation SDK: a parsed remote-config answer.
package ads.mediation;

import org.json.JSONObject;

public final class RemoteConfigResult {
    public final JSONObject data;
    public final boolean firstForZone;
    public final boolean fromNetwork;
    public final int algorithm;

    public RemoteConfigResult(JSONObject data, boolean firstForZone, boolean fromNetwork, int algorithm) {
        this.data = data;
        this.firstForZone = firstForZone;
        this.fromNetwork = fromNetwork;
        this.algorithm = algorithm;
    }
}
