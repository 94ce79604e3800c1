// Stand-in for the prinerel ad-mediation SDK: the load callback of a waterfall item: result 4 is
// a started load (the adapter reports onLoad), any other result and a timeout are failures.
package callback;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public abstract class BaseLoadCallback extends AdLoadListener {
    public final PrineRelBannerResponseItem item;
    public final long loadTimeout;
    public final String requestKey;
    public final long offset;
    public boolean waiting = true;
    public boolean failed;
    public boolean skipped;

    public BaseLoadCallback(PrineRelBannerResponseItem item, long loadTimeout, String requestKey, String instanceKey, long offset) {
        this.item = item;
        this.loadTimeout = loadTimeout;
        this.requestKey = requestKey;
        this.adHash = instanceKey;
        this.offset = offset;
    }

    public abstract void onFail(int reason, PrineRelBannerResponseItem item);

    public abstract void onLoad(long loadTime);

    @Override
    public void onResult(int result, PrineRelBannerResponseItem item) {
        if (result != 4) onFail(result, item);
    }

    @Override
    public void onTimeout(long delayMillis) { onFail(2, item); }
}
