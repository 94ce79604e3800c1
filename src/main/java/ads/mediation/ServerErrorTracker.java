/*
 * Tracks consecutive errors for one server host. recordError marks the host down once the count
 * reaches maxErrors. Both methods clear the count and the down flag when more than backoffMillis
 * has passed since the last error.
 */
package ads.mediation;

import prinerel.testsuite.ui.AdLog;

public final class ServerErrorTracker {
    public String host;
    public int weight;
    public int errorCount;
    public long lastErrorTime;
    public boolean serverDown;
    public long backoffMillis;
    public int maxErrors;

    public final boolean isAvailable() {
        String string = this.host;
        // A null or one-character host never gets this reset here.
        if (string != null && string.length() > 1 && this.lastErrorTime < System.currentTimeMillis() - this.backoffMillis) {
            this.serverDown = false;
            this.errorCount = 0;
        }
        return !this.serverDown;
    }

    public final void recordError() {
        if (this.lastErrorTime < System.currentTimeMillis() - this.backoffMillis) {
            this.serverDown = false;
            this.errorCount = 0;
        }
        ++this.errorCount;
        long l = (System.currentTimeMillis() - this.lastErrorTime) / 1000L;
        AdLog.log("S2S onError Host " + this.host + " - " + this.errorCount + " isServerDown :" + this.serverDown + " timePassedSinceLastError : " + l, null);
        this.lastErrorTime = System.currentTimeMillis();
        // With maxErrors 3 and backoffMillis 60000, three errors under 60000 apart mark the host
        // down until 60000 after the third; with maxErrors 0 the first error does.
        if (this.errorCount >= this.maxErrors) {
            this.serverDown = true;
        } else {
            this.serverDown = false;
        }
    }
}
