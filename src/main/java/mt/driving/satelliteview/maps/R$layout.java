/*
 * Maps layout names to int values, which the static initializer assigns once on first use and
 * other code reads directly. As in R$id, no field is final, so none is a compile-time constant.
 * The values rise with the sorted names and skip some numbers, so neighbouring names need not
 * differ by one.
 */
package mt.driving.satelliteview.maps;

/**
 * Final, and built only through a private constructor, so it serves purely as a static table.
 */
public final class R$layout
{
    public static int activity_main;
    public static int activity_splash;
    /**
     * adh_rate_dialog and adh_store_dialog hold 2131558437 and 2131558438. The R$id fields that
     * share the adh_ prefix share none of these values.
     */
    public static int adh_rate_dialog;
    public static int adh_store_dialog;
    public static int app_activity_exit_waiting;
    public static int button_home;
    public static int button_home_simple;
    public static int dialog_app_exit;
    public static int dialog_country_select;
    public static int dialog_custom_premium;
    public static int dialog_locked;
    public static int dialog_sign_detail;
    public static int dialog_test_result;
    public static int dialog_test_start;
    public static int dialog_travel_finish;
    public static int dialog_update;
    public static int fragment_ai_assistant;
    public static int fragment_app_settings;
    public static int fragment_downloaded_location;
    public static int fragment_driving_assistant;
    public static int fragment_driving_assistant_submenu;
    public static int fragment_driving_skills;
    public static int fragment_driving_test;
    /**
     * A separate layout from fragment_driving_test, one value higher at 2131558536. The digit 1
     * sorts before the underscore, so this name lands between fragment_driving_test and
     * fragment_driving_test_menu.
     */
    public static int fragment_driving_test1;
    public static int fragment_driving_test_menu;
    public static int fragment_driving_test_select;
    public static int fragment_guide_detail;
    public static int fragment_head_up;
    public static int fragment_home;
    public static int fragment_map;
    public static int fragment_onboarding;
    public static int fragment_onboarding_review;
    public static int fragment_radar;
    public static int fragment_radar_settings;
    public static int fragment_review_pager;
    public static int fragment_satellite_view;
    public static int fragment_skills_category;
    public static int fragment_skills_detail;
    public static int fragment_smart_driving_tools;
    public static int fragment_subscription;
    public static int fragment_test_prep_checklist_category;
    public static int fragment_test_prep_checklist_detail;
    public static int fragment_test_prep_guide;
    public static int fragment_traffic_signs;
    public static int fragment_travel_history;
    public static int item_ai_assistant_ai;
    public static int item_ai_assistant_loading;
    public static int item_ai_assistant_user;
    public static int item_ai_assistant_user_with_image;
    public static int item_checklist;
    public static int item_checklist_group;
    public static int item_country_option;
    public static int item_downloaded_location;
    public static int item_driving_skill;
    public static int item_loaded_travel;
    public static int item_prep_guide;
    public static int item_radar;
    public static int item_search_location;
    public static int item_skills_category;
    public static int item_test_select;
    public static int item_traffic_sign;
    public static int item_warnings;
    public static int layout_onboarding_bottom;
    
    static {
        // The first assignment, 2131558433, is the smallest value in the class, and the run skips
        // 2131558434 before activity_splash.
        R$layout.activity_main = 2131558433;
        R$layout.activity_splash = 2131558435;
        R$layout.adh_rate_dialog = 2131558437;
        R$layout.adh_store_dialog = 2131558438;
        // A wide skip: from adh_store_dialog at 2131558438 to this 2131558476, with no field
        // taking the values in between.
        R$layout.app_activity_exit_waiting = 2131558476;
        R$layout.button_home = 2131558486;
        R$layout.button_home_simple = 2131558487;
        R$layout.dialog_app_exit = 2131558508;
        R$layout.dialog_country_select = 2131558509;
        R$layout.dialog_custom_premium = 2131558510;
        R$layout.dialog_locked = 2131558511;
        R$layout.dialog_sign_detail = 2131558514;
        R$layout.dialog_test_result = 2131558515;
        R$layout.dialog_test_start = 2131558516;
        R$layout.dialog_travel_finish = 2131558517;
        R$layout.dialog_update = 2131558518;
        R$layout.fragment_ai_assistant = 2131558529;
        R$layout.fragment_app_settings = 2131558530;
        R$layout.fragment_downloaded_location = 2131558531;
        R$layout.fragment_driving_assistant = 2131558532;
        R$layout.fragment_driving_assistant_submenu = 2131558533;
        R$layout.fragment_driving_skills = 2131558534;
        R$layout.fragment_driving_test = 2131558535;
        R$layout.fragment_driving_test1 = 2131558536;
        R$layout.fragment_driving_test_menu = 2131558537;
        R$layout.fragment_driving_test_select = 2131558538;
        R$layout.fragment_guide_detail = 2131558539;
        R$layout.fragment_head_up = 2131558540;
        R$layout.fragment_home = 2131558541;
        R$layout.fragment_map = 2131558542;
        R$layout.fragment_onboarding = 2131558543;
        R$layout.fragment_onboarding_review = 2131558544;
        // fragment_onboarding_review before it is 2131558544 and this is 2131558546, so 2131558545
        // is used by no field of this class.
        R$layout.fragment_radar = 2131558546;
        R$layout.fragment_radar_settings = 2131558547;
        R$layout.fragment_review_pager = 2131558548;
        R$layout.fragment_satellite_view = 2131558549;
        R$layout.fragment_skills_category = 2131558550;
        R$layout.fragment_skills_detail = 2131558551;
        R$layout.fragment_smart_driving_tools = 2131558552;
        R$layout.fragment_subscription = 2131558553;
        R$layout.fragment_test_prep_checklist_category = 2131558554;
        R$layout.fragment_test_prep_checklist_detail = 2131558555;
        R$layout.fragment_test_prep_guide = 2131558556;
        R$layout.fragment_traffic_signs = 2131558557;
        R$layout.fragment_travel_history = 2131558558;
        // The four item_ai_assistant names (ai, loading, user, and user_with_image) run
        // consecutively from 2131558562 to 2131558565.
        R$layout.item_ai_assistant_ai = 2131558562;
        R$layout.item_ai_assistant_loading = 2131558563;
        R$layout.item_ai_assistant_user = 2131558564;
        R$layout.item_ai_assistant_user_with_image = 2131558565;
        R$layout.item_checklist = 2131558566;
        R$layout.item_checklist_group = 2131558567;
        R$layout.item_country_option = 2131558568;
        R$layout.item_downloaded_location = 2131558569;
        R$layout.item_driving_skill = 2131558570;
        // Another single skip: item_driving_skill is 2131558570 and this is 2131558572.
        R$layout.item_loaded_travel = 2131558572;
        R$layout.item_prep_guide = 2131558573;
        R$layout.item_radar = 2131558574;
        R$layout.item_search_location = 2131558575;
        R$layout.item_skills_category = 2131558576;
        R$layout.item_test_select = 2131558577;
        R$layout.item_traffic_sign = 2131558578;
        R$layout.item_warnings = 2131558579;
        // The last and largest value in the class, 2131558580.
        R$layout.layout_onboarding_bottom = 2131558580;
    }
    
    /**
     * Private and empty, so that no public default constructor exists.
     */
    private R$layout() {
    }
}
