/*
 * Holds static integer IDs for views, one public field per view ID; the fields are not final, so
 * their values can be reassigned at run time.
 */
package com.github.cyvirel.prinerel;

public final class R$id {
    public static int ad = 2131361909;
    public static int ad_app_icon = 2131361910;
    public static int ad_attribution = 2131361911;
    public static int ad_back = 2131361912;
    public static int ad_body = 2131361913;
    public static int ad_call_to_action = 2131361914;
    public static int ad_headline = 2131361921;
    public static int ad_image = 2131361922;
    public static int ad_linearLayout = 2131361923;
    public static int ad_privacy_icon = 2131361926;
    public static int btn_ok = 2131362067;
    public static int mainText = 2131362503;
    public static int thanksText = 2131363077;
    public static int title1 = 2131363081;
    public static int title2 = 2131363082;
    public static int topPart = 2131363094;
    public static int websiteText = 2131363160;

    /**
     * The private constructor means the class only groups constants and has no instances outside
     * itself.
     */
    private R$id() {
    }
}
