// Stand-in for the prinerel ad-mediation SDK: the experiment chosen in its test suite and the
// zone config prepared from a remote-config answer.
package prinerel.testsuite.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZoneConfigManager {
    private static final ZoneConfigManager instance = new ZoneConfigManager();
    private String experimentId = "";
    private String groupName = "";

    public static ZoneConfigManager getInstance() { return instance; }

    public String getExperimentId() { return experimentId; }

    public void setExperiment(String id, String group) {
        experimentId = id;
        groupName = group;
    }

    public JSONObject prepareConfig(JSONObject response) throws JSONException {
        JSONObject prepared = new JSONObject();
        prepared.put("isFirstRequestForZone", false);
        prepared.put("updatedData", response);
        prepared.put("algorithm", response.optInt("Algorithm", 1));
        return prepared;
    }
}
