// Stand-in for the prinerel ad-mediation SDK: impressions waiting to be sent (in memory).
package prinerel.testsuite.ui;

import java.util.Vector;

public final class ImpressionStore {
    private static final ImpressionStore instance = new ImpressionStore();
    public final Vector<String> pending = new Vector<>();

    public static ImpressionStore getInstance() { return instance; }

    /** Moves the stored impressions to the tracker's queue. */
    public void flush() {
        synchronized (pending) {
            ImpressionTracker.getInstance().queue.addAll(pending);
            pending.clear();
        }
    }
}
