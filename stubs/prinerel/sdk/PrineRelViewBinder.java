// Stand-in for the prinerel ad-mediation SDK: the layout and view ids of a native banner.
package prinerel.sdk;

import app.ads.loader.ViewBinderBuilder;

public final class PrineRelViewBinder {
    /** a layout, g icon, b title, e call to action; l shows a progress bar. */
    public final int a, g, b, e;
    public final boolean l;

    public PrineRelViewBinder(ViewBinderBuilder builder) {
        a = builder.layoutId;
        g = builder.iconImageId;
        b = builder.titleId;
        e = builder.callToActionId;
        l = builder.showProgress;
    }
}
