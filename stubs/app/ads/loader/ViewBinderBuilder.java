// Stand-in for the prinerel ad-mediation SDK: builds a PrineRelViewBinder (native banner layout ids).
package app.ads.loader;

public final class ViewBinderBuilder {
    public final int layoutId;
    public int iconImageId, titleId, callToActionId, bodyId, attributionId, mainImageId, domainId, priceId, warningId, privacyIconId;
    public boolean showProgress;

    public ViewBinderBuilder(int layoutId) { this.layoutId = layoutId; }
}
