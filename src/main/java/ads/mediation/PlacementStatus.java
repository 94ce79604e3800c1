/*
 * Reads a placement's name and status from the "placement" and "status" keys, defaulting each to
 * an empty string; a null object leaves both fields null.
 */
package ads.mediation;

import org.json.JSONObject;

public final class PlacementStatus {
    public String placementName;
    public String placementStatus;

    public PlacementStatus(JSONObject raw) {
        if (raw != null) {
            try {
                this.placementName = raw.optString("placement", "");
                this.placementStatus = raw.optString("status", "");

                raw.optInt("weight", 0);
                raw.optLong("time", 0L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
