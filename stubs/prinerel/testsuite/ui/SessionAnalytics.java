// Stand-in for the prinerel ad-mediation SDK: its screen-time analytics: session start/stop
// events queued for its analytics thread (BackgroundTask kind 3), and zone events logged.
package prinerel.testsuite.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Vector;

import session.SessionPiece;

public final class SessionAnalytics {
    private static final SessionAnalytics instance = new SessionAnalytics();
    public final Vector<Boolean> events = new Vector<>();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public boolean disabled;
    public long firstSessionStartedAt = -1L;
    public SessionPiece currentPiece;
    public long totalScreenTime;
    public boolean piecesPruned;
    public long pruneBefore;
    public boolean pruneDisabled;
    public long timeOffsetSeconds;

    public static SessionAnalytics getInstance() { return instance; }

    public boolean getEnabled() { return !disabled; }

    public void setEnabled(boolean enabled) { disabled = !enabled; }

    public void logZoneEvent(String zone, String title, String label, String[] items, boolean enabled) {
        if (!disabled) AdLog.info("Zone event " + zone + " " + title + " " + label + (enabled ? "" : " (disabled)"));
    }
}
