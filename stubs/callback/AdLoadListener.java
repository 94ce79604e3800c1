// Stand-in for the prinerel ad-mediation SDK: the listener of one item's load.
package callback;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public abstract class AdLoadListener {
    public String adHash;
    public String zoneId;

    public abstract void onResult(int result, PrineRelBannerResponseItem item);

    public abstract void onTimeout(long delayMillis);
}
