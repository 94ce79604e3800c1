/*
 * Parses an experiment from JSON into an ExperimentMeta and a list of GroupInfo names, then
 * answers three questions about it. shouldKeepTracking compares the current time from UserIdentity
 * with the experiment's end dates and with a tracking window that starts when the user joined.
 * isEnabledFor checks the experiment's state against a tester flag or AdLog's test mode.
 * isVersionMatch checks the app version from AppVersionProvider against the version rule in the
 * meta. Parse errors are printed and leave the fields filled only as far as parsing got.
 */
package ads.mediation;

import ads.core.AdConfig;
import prinerel.testsuite.ui.AdLog;
import prinerel.testsuite.ui.UserIdentity;
import ads.util.AppVersionProvider;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Experiment {
    public ExperimentMeta meta;
    /**
     * Raw Vector of GroupInfo, one per Groups entry; it stays null only when the constructor gets
     * null JSON.
     */
    public Vector groups;

    public Experiment(JSONObject json) {
        if (json != null) {
            try {
                JSONObject metaJson = json.optJSONObject("Meta");
                meta = new ExperimentMeta(metaJson);
                // A missing Groups key or a non-array value gives null here, so groups ends up
                // empty rather than null.
                JSONArray groupsArray = json.has("Groups") ? json.optJSONArray("Groups") : null;
                groups = new Vector();
                if (groupsArray != null) {
                    for (int i = 0; i < groupsArray.length(); i++) {
                        // getJSONObject throws on a non-object entry; the outer catch then ends
                        // the loop and keeps the groups added so far.
                        JSONObject groupJson = groupsArray.getJSONObject(i);
                        GroupInfo group = new GroupInfo();
                        if (groupJson != null) {
                            try {
                                // A group without a Name gets an empty string.
                                group.name = groupJson.optString("Name", "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        groups.add(group);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the later of expiresAt and endsAt is already past, or when there are no
     * groups; otherwise it returns whether the user's tracking window has ended, which is false
     * whenever trackDuration or the join date is not positive.
     */
    public final boolean shouldKeepTracking(long experimentJoinDate) {
        ExperimentMeta experimentMeta = this.meta;
        boolean hasEndedTracking = false;
        if (experimentMeta.trackDuration > 0 && experimentJoinDate > 0) {
            // The window is trackDuration + 1 days from joining, cut back to a UTC day boundary;
            // for example, a join at 36,000,000 ms with trackDuration 2 gives 295,200,000, which
            // rounds down to 259,200,000, the start of the third day.
            long trackEndsAt = experimentJoinDate + ((experimentMeta.trackDuration + 1) * 86400000L);
            trackEndsAt -= trackEndsAt % (24 * 60 * 60 * 1000);
            if (UserIdentity.getInstance().getCurrentTime() >= trackEndsAt) {
                hasEndedTracking = true;
            }
            if (hasEndedTracking) {
                AdLog.i("Experiment tracking STOPPED - experimentJoinDate : " + experimentJoinDate + " trackDuration : " + experimentMeta.trackDuration + " trackEndsAt : " + trackEndsAt, null);
            } else {
                AdLog.i("Experiment tracking CONTINUE - experimentJoinDate : " + experimentJoinDate + " trackDuration : " + experimentMeta.trackDuration + " trackEndsAt : " + trackEndsAt, null);
            }
        }
        // Both times default to 0 when the JSON lacks them, so any positive current time makes
        // this return true.
        if (Math.max(experimentMeta.expiresAt, experimentMeta.endsAt) < UserIdentity.getInstance().getCurrentTime()) {
            return true;
        }
        if (this.groups != null && !this.groups.isEmpty()) {
            return hasEndedTracking;
        }
        return true;
    }

    /**
     * With tester_only set, only the state "tester_only" passes; otherwise "enabled" always
     * passes, "live_only" passes outside test mode, "tester_only" passes in test mode, and every
     * other state fails.
     */
    public final boolean isEnabledFor(boolean tester_only) {
        ExperimentMeta experimentMeta = this.meta;
        if (tester_only) {
            return "tester_only".equals(experimentMeta.state);
        }
        if ("enabled".equals(experimentMeta.state) || ("live_only".equals(experimentMeta.state) && !AdLog.isTestMode()) || ("tester_only".equals(experimentMeta.state) && AdLog.isTestMode())) {
            return true;
        }
        return false;
    }

    /** Checks if the current app version matches the experiment's required version condition. */
    public final boolean isVersionMatch() {
        String condition;

        // If no metadata or versions are defined, assume match
        if (meta == null || meta.appVersions == null || meta.appVersions.size() <= 0 || meta.appVersionCondition == null) {
            return true;
        }

        // AdConfig is initialized before the app version is read.
        AdConfig.getInstance().ensureInitialized();
        String currentVersion = AppVersionProvider.getAppVersion();

        condition = meta.appVersionCondition;

        switch (condition) {
            // Only the first two values are used, as minimum and maximum; for example, 1.10 lies
            // between 1.9 and 2 because parts are compared as numbers, not as text.
            case "between": // Check if version is between min and max, both inclusive
                if (meta.appVersions.size() < 2) return false;
                try {
                    // Handling version comparison manually
                    if (currentVersion == null) {
                        throw new IllegalArgumentException("Version can not be null");
                    } else if (!currentVersion.matches("[0-9]+(\\.[0-9]+)*")) {
                        throw new IllegalArgumentException("Invalid version format");
                    }

                    String minVersion = (String) meta.appVersions.get(0);
                    if (minVersion == null) {
                        throw new IllegalArgumentException("Version can not be null");
                    } else if (!minVersion.matches("[0-9]+(\\.[0-9]+)*")) {
                        throw new IllegalArgumentException("Invalid version format");
                    }

                    String maxVersion = (String) meta.appVersions.get(1);
                    if (maxVersion == null) {
                        throw new IllegalArgumentException("Version can not be null");
                    } else if (!maxVersion.matches("[0-9]+(\\.[0-9]+)*")) {
                        throw new IllegalArgumentException("Invalid version format");
                    }

                    // Compare using manual method
                    int comparison = compareVersion(currentVersion, minVersion);
                    if (comparison >= 0) {
                        return compareVersion(currentVersion, maxVersion) <= 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;

            // Matching is by exact string, so 1.0 does not match 1; if nothing matches, the switch
            // falls through to return false.
            case "in": // Check if requested version is in the list
                for (int i = 0; i < meta.appVersions.size(); ++i) {
                    if (((String) meta.appVersions.get(i)).equals(currentVersion)) {
                        return true;
                    }
                }
                break;

            case "not_in": // Check if requested version is not in the list
                for (int i = 0; i < meta.appVersions.size(); ++i) {
                    if (((String) meta.appVersions.get(i)).equals(currentVersion)) {
                        return false;
                    }
                }
                return true;

            // An unknown condition is treated as no match.
            default:
                break;
        }
        return false;
    }

    /** Compares two dotted numeric versions part by part; missing parts count as zero. */
    private static int compareVersion(String first, String second) {
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        int max = Math.max(firstParts.length, secondParts.length);
        for (int i = 0; i < max; i++) {
            int firstValue = i < firstParts.length ? Integer.parseInt(firstParts[i]) : 0;
            int secondValue = i < secondParts.length ? Integer.parseInt(secondParts[i]) : 0;
            if (firstValue < secondValue) {
                return -1;
            }
            if (firstValue > secondValue) {
                return 1;
            }
        }
        return 0;
    }
}
