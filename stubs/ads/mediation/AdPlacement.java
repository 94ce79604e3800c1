// Stand-in for the prinerel ad-mediation SDK: a zone's waterfall (its items by tier) and flags.
package ads.mediation;

import java.util.ArrayList;

import prinerel.sdk.model.PrineRelBannerResponseItem;

public final class AdPlacement {
    public String adType = "";
    public boolean cached;
    public boolean usePriority;
    public boolean impressionFlag;
    public ArrayList<PrineRelBannerResponseItem> primaryItems = new ArrayList<>();
    public ArrayList<PrineRelBannerResponseItem> secondaryItems = new ArrayList<>();
    public ArrayList<PrineRelBannerResponseItem> extraItems;
}
