/*
 * Holds the timeout bookkeeping for one CommonBaseInters: the Handler that delivers the timeout,
 * the callback to run when it fires, and the pause flag with its deadline and remaining-time
 * values.
 */
package app.interstitial;

import android.os.Handler;

import com.github.cyvirel.core.interstitial.CommonBaseInters;

public final class TimeoutController {


    public final CommonBaseInters inters;

    public boolean isPaused;
    public long timeout;
    public long deadline;
    public long remaining;
    public Handler timeoutHandler;
    public IntersAction onTimeout;

    public TimeoutController(CommonBaseInters inters) {
        this.inters = inters;
    }

    /**
     * Drops every pending message and callback on the handler, then clears all state except
     * timeout; it does nothing harmful when no handler is set.
     */
    public final void reset() {
        Handler it = this.timeoutHandler;
        if (it != null) {
            it.removeCallbacksAndMessages(null);
        }

        this.timeoutHandler = null;
        this.isPaused = false;
        this.deadline = 0L;
        this.remaining = 0L;
        this.onTimeout = null;
    }

}
