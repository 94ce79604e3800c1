/*
 * Holds one experiment's metadata read from a JSON object, with a default for each absent key.
 * Country and app-version lists always exist, possibly empty. If parsing fails partway, the trace
 * is printed and the fields read so far are kept.
 */
package ads.mediation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExperimentMeta {
    public String id;
    public int percentage;
    public long startedAt;
    public long endsAt;
    public long expiresAt;
    public String audience;
    public String state;
    public int trackDuration;
    public String thirdPartyId;
    public boolean isThirdParty;
    public String appVersionCondition;

    public final ArrayList countries;
    public final ArrayList appVersions;

    public ExperimentMeta(JSONObject json) {
        countries = new ArrayList();
        appVersions = new ArrayList();
        if (json != null) {
            try {
                id = json.optString("ID", "");
                json.optString("Name", "");
                percentage = json.optInt("Percentage", 0);
                // The three timestamps are multiplied by 1000, turning seconds into milliseconds,
                // which is how Experiment compares them with the current time.
                startedAt = json.optLong("StartedAt", 0) * 1000;
                endsAt = json.optLong("EndsAt", 0) * 1000;
                expiresAt = json.optLong("ExpiresAt", 0) * 1000;
                audience = json.optString("Audience", "all");
                state = json.optString("State", "enabled");
                trackDuration = json.optInt("TrackDuration", 0);
                thirdPartyId = json.optString("ThirdPartyID", "");
                isThirdParty = json.optBoolean("IsThirdParty", false);
                JSONArray array = json.optJSONArray("Countries");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        countries.add(array.getString(i));
                    }
                }
                JSONObject appVersion = json.optJSONObject("AppVersion");
                // appVersionCondition is set only when AppVersion has a Values array; otherwise it
                // stays null, which isVersionMatch treats as a match.
                if (appVersion != null && (array = appVersion.optJSONArray("Values")) != null) {
                    appVersionCondition = appVersion.optString("Condition", "");
                    for (int i = 0; i < array.length(); i++) {
                        appVersions.add(array.getString(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
