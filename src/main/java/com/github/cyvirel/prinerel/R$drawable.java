/*
 * Holds static integer resource IDs for drawables, one field per resource; the private constructor
 * blocks instantiation, so the class only serves as a namespace.
 */
package com.github.cyvirel.prinerel;

public final class R$drawable {
    public static int prinerel_native_ic_ad = 2131230874;
    public static int prinerel_native_ic_profile = 2131230875;
    public static int design_shandy_dialog_bg_1 = 2131231001;
    public static int design_shandy_dialog_bg_2 = 2131231002;
    public static int divider_30 = 2131231216;
    public static int gpdr_action_btn_blue = 2131231328;
    public static int gpdr_blue_bg = 2131231329;
    public static int gpdr_settings = 2131231330;
    public static int ic_info = 2131231353;
    public static int native_box = 2131231609;

    private R$drawable() {
    }
}
