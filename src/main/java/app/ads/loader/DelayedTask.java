/*
 * Runnable whose constructor fixes the mode: one constructor binds an AdLoader and a listener key,
 * the other a scheduler and a runnable. run branches on that mode.
 */
package app.ads.loader;

import callback.AdLoadListener;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;

// Mode 0 passes the stored value to the listener registered under a key on the AdLoader.
// Mode 1 sleeps for the delay, then submits the runnable to the scheduler.

public final class DelayedTask implements Runnable {
    public final long delayMillis;
    public final Object argument;
    public final Object target;
    public final int mode;

    public DelayedTask(AdLoader adLoader, String key, long delayMillis) {
        this.mode = 0;
        this.target = adLoader;
        this.argument = key;
        this.delayMillis = delayMillis;
    }

    public DelayedTask(SingleThreadCachedScheduler singleThreadScheduler, long delayMillis, Runnable runnable) {
        this.mode = 1;
        this.target = singleThreadScheduler;
        this.delayMillis = delayMillis;
        this.argument = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String key = (String) this.argument;
                // The listener is resolved through the alias chain when the task runs. If no
                // listener is registered by then, nothing happens.
                AdLoadListener listener = ((AdLoader) this.target).findListener(key);
                if (listener != null) {
                    // The listener receives the delay value itself, not the elapsed time.
                    listener.onTimeout(this.delayMillis);
                    return;
                }
                return;
            default:
                try {
                    // Sleeping blocks the thread that runs this task for the whole delay.
                    Thread.sleep(this.delayMillis);
                } catch (InterruptedException e) {
                    // After an interruption the runnable is still submitted, but earlier than the
                    // delay. The thread's interrupted status, cleared by the exception, is not set
                    // again.
                    AdjustFactory.getLogger().warn("Sleep delay exception: %s", e.getMessage());
                }
                ((SingleThreadCachedScheduler) this.target).submit((Runnable) this.argument);
                return;
        }
    }
}
