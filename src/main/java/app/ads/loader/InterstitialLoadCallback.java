/*
 * Receives the outcome of one waterfall item that BannerController.showItem asked AdLoader to
 * load. onFail undoes the pendingCount increment from showItem when a counted failure arrives, and
 * records price and failure data for reason 6. It marks this callback failed, or skipped for
 * reason 8. It queues reason-3 items in rounds 1 and 5 for a third round, then calls tryNext(true)
 * so the controller moves on. onLoad only logs a warning.
 */
package app.ads.loader;

import prinerel.sdk.model.PrineRelBannerResponseItem;
import prinerel.sdk.model.PrineRelWaterfallLog;
import app.firebase.support.AppVersionProvider;
import callback.BaseLoadCallback;
import prinerel.testsuite.ui.AdLog;
import prinerel.testsuite.ui.ImpressionTracker;

import java.util.concurrent.ConcurrentHashMap;

public final class InterstitialLoadCallback extends BaseLoadCallback {
    public final BannerController controller;

    public InterstitialLoadCallback(BannerController bannerController, PrineRelBannerResponseItem prineRelBannerResponseItem, long loadTimeout, String requestKey, String instanceKey, long offset) {
        super(prineRelBannerResponseItem, loadTimeout, requestKey, instanceKey, offset);
        this.controller = bannerController;
    }

    @Override
    public final void onFail(int reason, PrineRelBannerResponseItem prineRelBannerResponseItem) {
        // waiting is cleared below for any reason other than 8, so a second failure does not
        // decrement pendingCount again. Reason 8 never changes the count or the flag.
        if (this.waiting && reason != 8) {
            if (prineRelBannerResponseItem != null) {
                PrineRelWaterfallLog waterfallLog = prineRelBannerResponseItem.a0;
                waterfallLog.n = waterfallLog.n + 1;
                waterfallLog.i = System.currentTimeMillis();
            }
            this.controller.pendingCount--;
        }
        if (prineRelBannerResponseItem == null) {
            return;
        }
        prineRelBannerResponseItem.a0.g = false;
        if (AdLog.isEnabled()) {
            AdLog.log(((ViewControllerBase) this.controller).logName + " onFail method :  " + prineRelBannerResponseItem.toString() + " , adInstanceHash: " + ((ViewControllerBase) this.controller).instanceHash + " , interstitialStatus: " + ViewControllerBase.describeState(((ViewControllerBase) this.controller).state) + " , reason: " + AppVersionProvider.describe(reason));
        }
        // A callback already marked failed stops here, so price tracking, queuing and tryNext run
        // for its first failure only.
        if (this.failed) {
            return;
        }
        if (reason == 6) {
            BannerController bannerController = this.controller;
            ConcurrentHashMap<String, Integer> concurrentHashMap = ((ViewControllerBase) bannerController).maxPrices;
            String str = prineRelBannerResponseItem.i;
            // Stores the lower of the item's B value and the current getPrice for its id; for
            // example, B 50 against 80 stores 50, and B 90 against 80 stores 80.
            concurrentHashMap.put(str, Integer.valueOf(prineRelBannerResponseItem.B <= bannerController.getPrice(str) ? prineRelBannerResponseItem.B : this.controller.getPrice(prineRelBannerResponseItem.i)));
            ImpressionTracker.getInstance().trackFailure(prineRelBannerResponseItem, prineRelBannerResponseItem.O, prineRelBannerResponseItem.P, this.controller.zoneId);
        }
        if (reason != 8) {
            this.waiting = false;
            this.failed = true;
        } else {
            this.skipped = true;
        }
        if (reason == 3 && (((ViewControllerBase) this.controller).round == 1 || ((ViewControllerBase) this.controller).round == 5)) {
            AdLog.log(((ViewControllerBase) this.controller).logName + ": New item added for 3rd round. :" + prineRelBannerResponseItem.toString());
            synchronized (this.controller.thirdRoundItems) {
                this.controller.thirdRoundItems.add(prineRelBannerResponseItem);
            }
        }
        // Runs for every reason, including 8, once the failed check above has passed.
        this.controller.tryNext(true);
    }

    @Override
    public final void onLoad(long loadTime) {
        AdLog.warn(((ViewControllerBase) this.controller).logName + " Invalid onLoad, ad itself or BannerResponseItem is null ..!", null);
    }
}
