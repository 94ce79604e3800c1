/*
 * Runnable run on a BannerController's handler, with action choosing the work. Action 0 notifies
 * the listener and action 1 checks for state 3. Action 2 is the delayed-show re-check, and any
 * other value is the init timeout that loadAd posts.
 */
package app.ads.loader;

import ads.mediation.AdPlacement;
import androidx.appcompat.app.K_2;
import prinerel.testsuite.ui.AdManager;
import prinerel.testsuite.ui.AdObservable;
import core.SdkConfig;
import prinerel.testsuite.ui.SdkHolder;

public final class InterstitialTask implements Runnable {
    public final int action;
    public final BannerController controller;

    public InterstitialTask(BannerController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.controller.notifyReady();
                break;
            case 1:
                if (this.controller.state == 3) {
                    SdkHolder.getInstance();
                    throw null;
                }
                break;
            case 2:
                // Clears scheduled first so the scheduleShow below may post again. While the zone
                // check keeps returning a set flag with a value above 1, this task reposts itself
                // after that value, repeating until the check no longer asks for a delay.
                BannerController bannerController2 = this.controller;
                bannerController2.scheduled = false;
                if (bannerController2.listener != null && bannerController2.pendingItem != null) {
                    try {
                        K_2 zoneCheck = AdManager.getInstance().checkZone(bannerController2.pendingItem, bannerController2.state != 2);
                        long delay = zoneCheck.b;
                        if (zoneCheck.a && delay > 1L) {
                            if (!bannerController2.scheduled && !SdkConfig.getInstance().initializer.configHolder.get().disabled && SdkConfig.getInstance().enabled) {
                                bannerController2.scheduleShow(bannerController2.pendingItem, delay);
                            }
                        } else if (bannerController2.state == 3) {
                            AdPlacement adPlacement = bannerController2.zone;
                            if (adPlacement != null && adPlacement.cached) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                BannerController bannerController3 = this.controller;
                // Acts only if the observer has not already ended the wait. A controller reset in
                // the meantime (state 4) is only unregistered; otherwise failure 500 is reported
                // first.
                if (bannerController3.waitingForInit) {
                    bannerController3.waitingForInit = false;
                    if (bannerController3.state == 4) {
                        AdObservable.instance.deleteObserver(bannerController3.observer);
                        bannerController3.observer = null;
                        break;
                    } else {
                        bannerController3.reportCallback(161, 500);
                        AdObservable.instance.deleteObserver(bannerController3.observer);
                        bannerController3.observer = null;
                        break;
                    }
                }
                break;
        }
    }
}
