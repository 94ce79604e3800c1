// Stand-in for the prinerel ad-mediation SDK: its ad event reports (kept in memory: no SDK server).
package core;

import java.util.Vector;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public final class TimeoutHandler {
    private static final TimeoutHandler instance = new TimeoutHandler();
    public final Vector<String> events = new Vector<>();

    public static TimeoutHandler get() { return instance; }

    public static TimeoutHandler getInstance() { return instance; }

    public void schedule(int event, int value, String zoneId) { events.add(event + "*" + zoneId); }

    public void report(int event, PrineRelBannerResponseItem item, String network) { events.add(event + "*" + network); }
}
