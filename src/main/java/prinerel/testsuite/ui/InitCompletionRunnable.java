/*
 * Finishes init handling for the PrinerelHelper reached through the observer that posted it. Kind
 * 0 reports completion through the listener's completion callback, and any other kind asks the
 * listener to retry after 500. Both kinds then unregister the helper's initObserver from
 * InitNotifier.observable and clear the field, so later notifications no longer reach it.
 */
package prinerel.testsuite.ui;

import com.github.cyvirel.base.activities.splash.InitPrinerelTask;

import logutil.AppLog;
import startup.InitListener;

public final class InitCompletionRunnable implements Runnable {
    public final int kind;
    public final InitStateObserver owner;

    public InitCompletionRunnable(InitStateObserver owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PrinerelHelper config = owner.sdk;
                InitListener task = config.initListener;
                // A null listener skips the callback, but the observer is still removed below.
                if (task != null) {
                    AppLog.log("ADH_PrinerelHelper", "onInitCompleted");
                    ((InitPrinerelTask) task.completionCallback).invoke();
                }
                // Clearing the reference after deleteObserver leaves initObserver null for any
                // later check on the helper.
                InitNotifier.observable.deleteObserver(config.initObserver);
                config.initObserver = null;
                return;
            }
            default: {
                PrinerelHelper config = owner.sdk;
                InitListener task = config.initListener;
                if (task != null) {
                    // The retry path also unregisters below, so a fresh observer has to be
                    // registered before another state change can be handled.
                    task.retryAfter(500);
                }
                InitNotifier.observable.deleteObserver(config.initObserver);
                config.initObserver = null;
                return;
            }
        }
    }
}
