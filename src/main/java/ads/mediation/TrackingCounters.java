/*
 * Public fields hold counters, limits and timestamps for events, sessions, impressions, clicks,
 * sending, receiving and retries, with no logic. Some fields are int and others long, so their
 * ranges differ.
 */
package ads.mediation;

public final class TrackingCounters {
    public int eventCount;
    public int lastEventAt;
    public int sessionStartAt;
    public int firstSeenAt;
    public long lastSeenAt;
    public long sessionCount;
    public int errorCount;
    public long impressionCount;
    public int clickCount;
    public int lastImpressionAt;
    public int lastClickAt;
    public long pendingCount;
    public int sentCount;
    public int failedCount;
    public long lastSentAt;
    public long bytesSent;
    public int batchSize;
    public int queueLimit;
    public int retryCount;
    public long timeoutSec;
    public int maxRetries;
    public int bytesReceived;
    public long lastReceivedAt;

}
