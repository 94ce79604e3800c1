// Stand-in for the prinerel ad-mediation SDK: its posted tasks: 16 an interstitial's load once
// the SDK is initialised, 18 the banner refresh timer's loop, 20 a banner's load once initialised.
package tasks;

import app.ads.loader.AdTimerManager;
import app.ads.loader.BannerAd;
import app.ads.loader.BannerController;
import app.ads.loader.InterstitialObserver;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((BannerController) ((InterstitialObserver) target).target).loadAd();
                break;
            case 18: {
                AdTimerManager manager = (AdTimerManager) target;
                while (manager.running && !manager.stopped) {
                    manager.lastStart = System.currentTimeMillis();
                    manager.tickCount++;
                    manager.mainHandler.post(() -> AdTimerManager.runListeners(manager));
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                break;
            }
            default: {
                BannerAd banner = (BannerAd) ((InterstitialObserver) target).target;
                banner.waitingForInit = false;
                banner.loadAd();
            }
        }
    }
}
