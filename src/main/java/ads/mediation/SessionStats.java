/*
 * Holds per-session ad counters and converts them to and from compact JSON. toJson and fromJson
 * use the same 23 short keys, so fromJson(toJson()) restores every field. fromJson replaces all
 * counters, so a key missing from the input resets its field to 0 rather than keeping the old
 * value.
 */
package ads.mediation;

import org.json.JSONObject;

public final class SessionStats {
    public int impressions;
    public int requests;
    public int clicks;
    public int fills;
    public int noFills;
    public int wins;
    public int firstTimeShows;
    public int bannerShows;
    public int bannerFails;
    public int completions;
    public int rewards;
    public int bidRequests;
    public int bidWins;
    public int bidTimeouts;
    public int bidFailures;
    public int bidFailToLoad;
    public int bidWinZero;
    public int errors;
    public int dismissed;
    public int notImpressions;
    public int networksWithoutGroup;
    public int uniqueClicks;
    /**
     * The only long field, written as a long and read back with optLong so large totals are not
     * cut to int.
     */
    public long showDuration;

    /**
     * Explicit zeroing matches Java's defaults; a fresh instance serialises to all zeros.
     */
    public SessionStats() {
        this.impressions = 0;
        this.requests = 0;
        this.clicks = 0;
        this.fills = 0;
        this.noFills = 0;
        this.wins = 0;
        this.firstTimeShows = 0;
        this.bannerShows = 0;
        this.bannerFails = 0;
        this.completions = 0;
        this.rewards = 0;
        this.bidRequests = 0;
        this.bidWins = 0;
        this.bidTimeouts = 0;
        this.bidFailures = 0;
        this.bidFailToLoad = 0;
        this.bidWinZero = 0;
        this.errors = 0;
        this.dismissed = 0;
        this.notImpressions = 0;
        this.networksWithoutGroup = 0;
        this.uniqueClicks = 0;
        this.showDuration = 0;
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // The keys are terse, for example "bp" for bannerShows, "bpf" for bannerFails and
            // "nwg" for networksWithoutGroup. Renaming one means changing the matching line in
            // fromJson too, or that counter silently reads back as 0.
            jSONObject.put("im", this.impressions);
            jSONObject.put("rq", this.requests);
            jSONObject.put("cl", this.clicks);
            jSONObject.put("fl", this.fills);
            jSONObject.put("nfl", this.noFills);
            jSONObject.put("w", this.wins);
            jSONObject.put("fts", this.firstTimeShows);
            jSONObject.put("bp", this.bannerShows);
            jSONObject.put("bpf", this.bannerFails);
            jSONObject.put("cmp", this.completions);
            jSONObject.put("rew", this.rewards);
            jSONObject.put("br", this.bidRequests);
            jSONObject.put("bw", this.bidWins);
            jSONObject.put("bwz", this.bidWinZero);
            jSONObject.put("bt", this.bidTimeouts);
            jSONObject.put("bf", this.bidFailures);
            jSONObject.put("bftl", this.bidFailToLoad);
            jSONObject.put("err", this.errors);
            jSONObject.put("dsm", this.dismissed);
            jSONObject.put("nim", this.notImpressions);
            jSONObject.put("nwg", this.networksWithoutGroup);
            jSONObject.put("ucl", this.uniqueClicks);
            jSONObject.put("shdr", this.showDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * A null argument throws inside the try, is printed, and leaves every counter unchanged.
     * Otherwise each counter is overwritten.
     */
    public final void fromJson(JSONObject jSONObject) {
        try {
            // optInt also parses numeric strings, so "3" reads as 3, while a non-numeric value
            // falls back to 0.
            this.impressions = jSONObject.optInt("im", 0);
            this.requests = jSONObject.optInt("rq", 0);
            this.clicks = jSONObject.optInt("cl", 0);
            this.fills = jSONObject.optInt("fl", 0);
            this.noFills = jSONObject.optInt("nfl", 0);
            this.wins = jSONObject.optInt("w", 0);
            this.firstTimeShows = jSONObject.optInt("fts", 0);
            this.bannerShows = jSONObject.optInt("bp", 0);
            this.bannerFails = jSONObject.optInt("bpf", 0);
            this.completions = jSONObject.optInt("cmp", 0);
            this.rewards = jSONObject.optInt("rew", 0);
            this.bidRequests = jSONObject.optInt("br", 0);
            this.bidWins = jSONObject.optInt("bw", 0);
            this.bidWinZero = jSONObject.optInt("bwz", 0);
            this.bidTimeouts = jSONObject.optInt("bt", 0);
            this.bidFailures = jSONObject.optInt("bf", 0);
            this.bidFailToLoad = jSONObject.optInt("bftl", 0);
            this.errors = jSONObject.optInt("err", 0);
            this.dismissed = jSONObject.optInt("dsm", 0);
            this.notImpressions = jSONObject.optInt("nim", 0);
            this.networksWithoutGroup = jSONObject.optInt("nwg", 0);
            this.uniqueClicks = jSONObject.optInt("ucl", 0);
            // Must use the same "shdr" key that toJson writes.
            this.showDuration = jSONObject.optLong("shdr", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
