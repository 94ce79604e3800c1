package app.ads.loader;

import prinerel.sdk.model.PrineRelBannerResponseItem;

import callback.AdLoadListener;

// Runnable that delivers a banner callback result on the main thread.
// Used via mainHandler.post() to marshal work onto the UI thread.

public final class BannerResultTask implements Runnable {
    public final AdLoader loader;
    public final int index;
    public final PrineRelBannerResponseItem item;
    public final String zoneKey;

    public BannerResultTask(AdLoader adLoader, String str, PrineRelBannerResponseItem prineRelBannerResponseItem, int i) {
        this.loader = adLoader;
        this.zoneKey = str;
        this.item = prineRelBannerResponseItem;
        this.index = i;
    }

    @Override
    public final void run() {
        String str = this.zoneKey;
        AdLoadListener listener = this.loader.findListener(str);
        if (listener != null) {
            PrineRelBannerResponseItem prineRelBannerResponseItem = this.item;
            listener.onResult(this.index, prineRelBannerResponseItem);
        }
    }
}
