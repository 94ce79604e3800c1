/*
 * Maps view ID names used by the layouts to integer IDs, the form that view lookups such as
 * findChildViewById take. The names for the onboarding screen, the common dialog and the image
 * fragment reappear in the binding classes through R.id. The private constructor blocks
 * instantiation, so the class is only a holder of static fields.
 */
package com.github.cyvirel.base;

public final class R$id {
    public static int app_icon = 2131361981;
    public static int app_name = 2131361983;
    public static int background = 2131362020;
    public static int background_image = 2131362021;
    public static int banner_container = 2131362025;
    /**
     * bottom_layout_container, clickOverlay, default_back_button, pager and
     * top_onboarding_container are the five names ActivityCommonOnboardingBinding.bind requires.
     */
    public static int bottom_layout_container = 2131362041;
    /**
     * btnBottom, btnLeft, btnRight, contentWrapper, dialogContainer and tvTitle are the six names
     * CommonDialogBinding.bind looks up, in that order.
     */
    public static int btnBottom = 2131362055;
    public static int btnLeft = 2131362056;
    public static int btnRight = 2131362058;
    public static int button = 2131362076;
    public static int button_continue = 2131362086;
    public static int clickOverlay = 2131362137;
    public static int close_button = 2131362146;
    public static int contentWrapper = 2131362165;
    public static int contents = 2131362166;
    public static int default_back_button = 2131362196;
    public static int description_text_1 = 2131362201;
    public static int description_text_2 = 2131362202;
    public static int description_text_3 = 2131362203;
    public static int dialogContainer = 2131362214;
    public static int dialog_bg_back = 2131362215;
    public static int dialog_bg_fore = 2131362216;
    public static int dialog_button_bottom = 2131362218;
    public static int dialog_button_left = 2131362219;
    public static int dialog_button_right = 2131362220;
    public static int dialog_container = 2131362221;
    public static int dialog_content1 = 2131362222;
    public static int dialog_content2 = 2131362223;
    public static int dialog_content3 = 2131362224;
    public static int dialog_title = 2131362226;
    public static int header_layout = 2131362385;
    /**
     * image is the only name BaseLayoutImageFragmentBinding.bind looks up.
     */
    public static int image = 2131362411;
    public static int loading = 2131362491;
    public static int loading_text = 2131362492;
    public static int lottie = 2131362496;
    public static int native_container = 2131362770;
    public static int no_premium_description_text = 2131362804;
    public static int no_premium_dialog = 2131362805;
    public static int pager = 2131362846;
    public static int premium_dialog = 2131362863;
    public static int root = 2131362903;
    public static int text = 2131363043;
    public static int text2 = 2131363044;
    /**
     * This name also appears in R$layout, but that entry is a separate int, so a view ID and a
     * layout ID with the same name are not interchangeable.
     */
    public static int top_onboarding_container = 2131363096;
    public static int tvTitle = 2131363126;

    private R$id() {
    }
}
