/*
 * Holds int identifiers for named views as public static, non-final fields read directly by class
 * name; the private constructor leaves no way to create an instance.
 */
package com.github.cyvirel.core;

public final class R$id {
    public static int ad = 2131361909;
    public static int ad_app_icon = 2131361910;
    public static int ad_body = 2131361913;
    public static int ad_call_to_action = 2131361914;
    public static int ad_headline = 2131361921;
    public static int ad_image = 2131361922;
    public static int ad_privacy_icon = 2131361926;
    public static int mItem = 2131362501;
    public static int main_layout = 2131362504;
    public static int native_root = 2131362774;
    public static int progressBar = 2131362873;
    public static int rootLayout = 2131362904;
    public static int textView2 = 2131363054;

    private R$id() {
    }
}
