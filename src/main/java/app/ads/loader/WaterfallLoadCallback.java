/*
 * Receives one waterfall item's load result for a BannerAd and records it in the item's waterfall
 * log, pendingCount, maxPrices and bestStats. A failure marks the callback failed or skipped and
 * calls tryNext(false). A success before bannerAd.deadline records a TimestampedKey and keeps the
 * highest-priced item in bestStats. It then either schedules a retry with the remaining time or,
 * when nothing is pending or available, finishes the load. A success after the deadline finishes
 * at once.
 */
package app.ads.loader;

import prinerel.sdk.model.PrineRelBannerResponseItem;
import prinerel.sdk.model.PrineRelWaterfallLog;
import callback.BaseLoadCallback;
import prinerel.testsuite.ui.AdLog;

import java.util.concurrent.ConcurrentHashMap;

public final class WaterfallLoadCallback extends BaseLoadCallback {
    public final BannerAd bannerAd;
    public final PrineRelBannerResponseItem responseItem;

    public WaterfallLoadCallback(BannerAd bannerAd, PrineRelBannerResponseItem prineRelBannerResponseItem, long loadTimeout, String requestKey, String instanceKey, long offset, PrineRelBannerResponseItem prineRelBannerResponseItem2) {
        super(prineRelBannerResponseItem, loadTimeout, requestKey, instanceKey, offset);
        this.bannerAd = bannerAd;
        this.responseItem = prineRelBannerResponseItem2;
    }

    @Override
    public final void onFail(int reason, PrineRelBannerResponseItem prineRelBannerResponseItem) {
        // Updates responseItem, the item given at construction, not the argument; waiting is
        // cleared below so a repeated failure does not decrement pendingCount twice.
        if (this.waiting && reason != 8) {
            PrineRelWaterfallLog waterfallLog = this.responseItem.a0;
            waterfallLog.n = waterfallLog.n + 1;
            waterfallLog.i = System.currentTimeMillis();
            this.bannerAd.pendingCount--;
        }
        if (reason != 8) {
            this.waiting = false;
            this.failed = true;
        } else {
            this.skipped = true;
        }
        if (reason == 6) {
            BannerAd bannerAd = this.bannerAd;
            ConcurrentHashMap<String, Integer> concurrentHashMap = ((ViewControllerBase) bannerAd).maxPrices;
            String str = this.responseItem.i;
            // Same lower-of-two rule as InterstitialLoadCallback: keeps the smaller of the item's
            // B value and getPrice for its id.
            concurrentHashMap.put(str, Integer.valueOf(this.responseItem.B <= bannerAd.getPrice(str) ? this.responseItem.B : this.bannerAd.getPrice(this.responseItem.i)));
        }
        this.bannerAd.tryNext(false);
    }

    @Override
    public final void onLoad(long loadTime) {
        // Skips the decrement when a failure has already counted this item.
        if (this.waiting) {
            this.bannerAd.pendingCount--;
        }
        this.waiting = false;
        PrineRelWaterfallLog waterfallLog = this.responseItem.a0;
        waterfallLog.n = waterfallLog.n + 1;
        waterfallLog.g = true;
        waterfallLog.h = System.currentTimeMillis();
        if (AdLog.isEnabled()) {
            AdLog.log(((ViewControllerBase) this.bannerAd).logName + " onAdLoaded : " + this.responseItem.toString());
        }
        // Example: a deadline of 5000 at time 3200 leaves 1800 ms for the retry.
        long remaining = this.bannerAd.deadline - System.currentTimeMillis();
        if (remaining > 0) {
            this.bannerAd.timestamps.add(new TimestampedKey(loadTime, String.valueOf(hashCode())));
            BestStats bestStats = this.bannerAd.bestStats;
            PrineRelBannerResponseItem prineRelBannerResponseItem = this.responseItem;
            int price = prineRelBannerResponseItem.B;
            // Strictly greater, so on equal prices the earlier loaded item stays best.
            if (price > bestStats.bestPrice) {
                bestStats.bestPrice = price;
                bestStats.bestItemId = prineRelBannerResponseItem.i;
                bestStats.bestSource = prineRelBannerResponseItem.f;
                bestStats.hasBest = true;
            }
            // Items still available with false lead to a retry. Otherwise the load finishes only
            // when nothing is pending and hasAvailableItems(true) is false; every other case
            // retries.
            if (this.bannerAd.hasAvailableItems(false)) {
                this.bannerAd.scheduleRetry(remaining);
                return;
            }
            if (this.bannerAd.pendingCount <= 0) {
                if (!this.bannerAd.hasAvailableItems(true)) {
                    this.bannerAd.finishLoad();
                    return;
                } else {
                    this.bannerAd.scheduleRetry(remaining);
                    return;
                }
            }
            this.bannerAd.scheduleRetry(remaining);
            return;
        }
        // Past the deadline the timestamp is still recorded, but the load finishes without
        // comparing prices.
        this.bannerAd.timestamps.add(new TimestampedKey(loadTime, String.valueOf(hashCode())));
        this.bannerAd.finishLoad();
    }
}
