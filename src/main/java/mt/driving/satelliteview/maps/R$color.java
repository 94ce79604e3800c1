package mt.driving.satelliteview.maps;

public final class R$color {
    /**
     * The private constructor keeps this a pure holder of IDs with no instances.
     */
    private R$color() {
    }

    /**
     * All IDs share type byte 0x06, unlike 0x03 for arrays and 0x04 for attributes. The same low
     * index therefore names a different resource in each holder class: 0x004e is black here but
     * would be another entry under another type.
     */
    public static int black = 0x7f06004e;
    public static int button_color_1_1 = 0x7f060059;
    public static int button_color_1_2 = 0x7f06005a;
    public static int button_color_2_1 = 0x7f06005b;
    public static int button_color_2_2 = 0x7f06005c;
    public static int button_color_2_3 = 0x7f06005d;
    public static int button_color_3_1 = 0x7f06005e;
    public static int button_color_3_2 = 0x7f06005f;
    public static int button_color_4_1 = 0x7f060060;
    public static int button_color_4_2 = 0x7f060061;
    public static int button_color_4_3 = 0x7f060062;
    public static int button_color_5_1 = 0x7f060063;
    public static int button_color_5_2 = 0x7f060064;
    public static int button_color_5_3 = 0x7f060065;
    public static int button_color_6_1 = 0x7f060066;
    public static int button_color_6_2 = 0x7f060067;
    public static int button_color_6_3 = 0x7f060068;
    /**
     * IDs rise with the alphabetical order of the names, from 0x7f06004e for black to 0x7f0603eb
     * for white.
     */
    public static int completed_text_color = 0x7f060080;
    public static int country_selected_color = 0x7f060081;
    public static int dark_mode_onboarding_bg_color = 0x7f060083;
    public static int dark_mode_text_color = 0x7f060084;
    public static int dark_mode_tint_1_color = 0x7f060085;
    public static int dark_mode_tint_2_color = 0x7f060086;
    public static int default_text_color = 0x7f06008a;
    public static int dialog_opacity_bg = 0x7f0600b2;
    public static int dialog_update_title_green = 0x7f0600b3;
    public static int head_up_bg_color = 0x7f0600c3;
    public static int home_button_color_1 = 0x7f0600c6;
    public static int home_button_color_2 = 0x7f0600c7;
    public static int home_button_color_3 = 0x7f0600c8;
    public static int home_button_color_4 = 0x7f0600c9;
    public static int ic_launcher_background = 0x7f0600ca;
    public static int light_mode_onboarding_bg_color = 0x7f0600cc;
    public static int light_mode_text_color = 0x7f0600cd;
    public static int light_mode_tint_1_color = 0x7f0600ce;
    public static int light_mode_tint_2_color = 0x7f0600cf;
    public static int onboarding_indicator_color = 0x7f0603a0;
    public static int onboarding_track_color = 0x7f0603a1;
    public static int passive_button = 0x7f0603a3;
    public static int speed_green = 0x7f0603b2;
    public static int speed_red = 0x7f0603b3;
    public static int splash_text_color = 0x7f0603b4;
    public static int test_progress_test_color = 0x7f0603bb;
    public static int toolbar_opacity = 0x7f0603bc;
    public static int transparent = 0x7f0603bf;
    public static int update_dialog_track = 0x7f0603e8;
    public static int white = 0x7f0603eb;

}
