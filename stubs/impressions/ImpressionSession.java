// Stand-in for the prinerel ad-mediation SDK: its impression-revenue sender's state. A send
// (ui.tasks.DeferredUiTask) that cannot go now is tried again a minute later.
package impressions;

import java.util.Timer;

import ui.tasks.DeferredUiTask;

public final class ImpressionSession {
    public final String source;
    public final String sourceVersion;
    public boolean scheduled;
    public boolean sending;
    public long lastSendTime;

    public ImpressionSession(String source, String sourceVersion) {
        this.source = source;
        this.sourceVersion = sourceVersion;
    }

    public String sourceName() { return source; }

    public synchronized void scheduleNext() {
        if (scheduled) return;
        scheduled = true;
        new Timer(true).schedule(new DeferredUiTask(this, 4), 60000L);
    }
}
