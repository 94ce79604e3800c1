package app.interstitial;

import android.os.Handler;

import com.github.cyvirel.core.interstitial.CommonBaseInters;

public final class TimeoutController {


    public final CommonBaseInters inters;

    public boolean isActive;
    public long startedAt;
    public long elapsedTime;
    public long pausedAt;
    public Handler timeoutHandler;
    public IntersAction onTimeout;

    public TimeoutController(CommonBaseInters inters) {
        this.inters = inters;
    }

    public final void reset() {
        Handler it = this.timeoutHandler;
        if (it != null) {
            it.removeCallbacksAndMessages(null);
        }

        this.timeoutHandler = null;
        this.isActive = false;
        this.elapsedTime = 0L;
        this.pausedAt = 0L;
        this.onTimeout = null;
    }

}
