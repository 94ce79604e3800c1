/*
 * Maps the view names used in the ad layouts to integer ids, which the binding classes look up in
 * an inflated view tree.
 */
package com.github.cyvirel.applovin;

public final class R$id {
    public static int ad_app_icon = 2131361910;
    public static int ad_attribution = 2131361911;
    public static int ad_body = 2131361913;
    public static int ad_call_to_action = 2131361914;
    public static int ad_headline = 2131361921;
    public static int ad_image = 2131361922;
    public static int ad_linearLayout = 2131361923;
    public static int ad_privacy_icon = 2131361926;
    public static int topPart = 2131363094;

    private R$id() {
    }
}
