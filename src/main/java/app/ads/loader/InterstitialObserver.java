/*
 * Observer registered on AdObservable whose action field selects its target. Action 0 serves a
 * BannerController waiting for SDK init, and any other action serves a BannerAd. Both ignore
 * notifications whose first array element is not 1, then post a DispatchTask on the target's
 * handler. For action 0, the waitingForInit flag lets only the first matching notification act.
 * The post is delayed 1000 ms when the initializer exists and reports ready, and 0 ms otherwise.
 */
package app.ads.loader;

import android.os.Handler;
import core.SdkConfig;
import core.SdkInitializer;
import tasks.DispatchTask;

import java.util.Observable;
import java.util.Observer;

public final class InterstitialObserver implements Observer {
    public final int action;
    public final ViewControllerBase target;

    public InterstitialObserver(ViewControllerBase viewControllerBase, int action) {
        this.action = action;
        this.target = viewControllerBase;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        switch (this.action) {
            case 0:
                if (((Integer) ((Object[]) obj)[0]).intValue() != 1) {
                    return;
                }
                BannerController bannerController = (BannerController) this.target;
                if (!bannerController.waitingForInit) {
                    return;
                }
                bannerController.waitingForInit = false;
                Handler handler = bannerController.handler;
                DispatchTask dispatchTask = new DispatchTask(this, 16);
                SdkInitializer initializer = SdkConfig.getInstance().initializer;
                handler.postDelayed(dispatchTask, (initializer == null || !initializer.ready) ? 0L : 1000L);
                return;
            default:
                if (((Integer) ((Object[]) obj)[0]).intValue() != 1) {
                    return;
                }
                BannerAd bannerAd = (BannerAd) this.target;
                bannerAd.handler.post(new DispatchTask(this, 20));
                return;
        }
    }
}
