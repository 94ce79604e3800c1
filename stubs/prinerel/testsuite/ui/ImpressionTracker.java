// Stand-in for the prinerel ad-mediation SDK: its impression and no-fill tracking, queued for the
// SDK server (there is none: a send only logs and empties the queue).
package prinerel.testsuite.ui;

import java.util.Vector;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public final class ImpressionTracker {
    private static final ImpressionTracker instance = new ImpressionTracker();
    public final Vector<String> queue = new Vector<>();
    public int failureCount;
    public long initialDelay;
    public long lastSendTime;
    public boolean startPending;
    public long startTime;
    public int retryCount;

    public static ImpressionTracker getInstance() { return instance; }

    public void trackImpression(String zoneId, String sessionId, boolean usePriority, boolean impressionFlag, int shown, long elapsed, long impressionMs, long clickMs) {
        queue.add("NOFILL*" + zoneId + "*" + sessionId + "*" + elapsed);
    }

    public void trackFailure(PrineRelBannerResponseItem item, boolean ignoreLimit, boolean included, String zoneId) {
        queue.add("FAIL*" + zoneId + "*" + item.i);
    }

    public void sendImpressions(boolean force) {
        lastSendTime = System.currentTimeMillis();
    }

    public static void flushQueue(ImpressionTracker tracker) {
        if (!tracker.queue.isEmpty()) AdLog.debug("Impressions not sent (no SDK server): " + tracker.queue.size());
        tracker.queue.clear();
    }
}
