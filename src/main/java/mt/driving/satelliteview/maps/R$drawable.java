/*
 * Holds the integer resource IDs of the app's drawable resources, one public static int field per
 * resource name. Code passes a field such as ai_add_report to platform calls that load a drawable
 * by ID, so it never has to look up a name as a string. Every value has the same upper half,
 * 0x7f08. Across the whole class the values rise in the same order as the field names sorted
 * character by character. The class contains no logic; other code only reads the fields.
 */
package mt.driving.satelliteview.maps;

/**
 * The class is final and has a private constructor, so it works only as a namespace for static
 * fields. It cannot be instantiated or extended. The fields are not final, so Java does not treat
 * them as compile-time constants. They cannot be case labels in a switch, so callers must use
 * if/else chains or maps keyed by these values. Each reader gets the field's current value at run
 * time, not a value inlined into its own class file.
 */
public final class R$drawable {

    /**
     * Each ID follows the Android resource layout. The top byte 0x7f is the application's own
     * package, the next byte 0x08 is the drawable type, and the low 16 bits are the entry index.
     * For this field the index is 0x009c, which is 156. Because the upper 16 bits match everywhere
     * in this class, only the index separates one entry from another.
     */
    public static int ai_add_report = 0x7f08009c;

    public static int ai_assistant_consultation_chat_avatar = 0x7f08009d;

    public static int ai_assistant_consultation_chat_menu = 0x7f08009e;

    /**
     * The twelve ai_ fields hold consecutive IDs from 0x7f08009c to 0x7f0800a7, in the same order
     * as their names. For example, ai_assistant_consultation_send is 0x7f08009f, three past
     * ai_add_report.
     */
    public static int ai_assistant_consultation_send = 0x7f08009f;

    public static int ai_assistant_edittext_bg = 0x7f0800a0;

    public static int ai_assistant_message_bg = 0x7f0800a1;

    public static int ai_assistant_photo_bg = 0x7f0800a2;

    public static int ai_assistant_report_bg = 0x7f0800a3;

    public static int ai_button_bg_image = 0x7f0800a4;

    public static int ai_button_icon = 0x7f0800a5;

    public static int ai_button_image = 0x7f0800a6;

    public static int ai_user_message_bg = 0x7f0800a7;

    /**
     * IDs are not consecutive across the whole class. bg_continue_dialog is 0x7f0800dc, which is
     * 0x35 above ai_user_message_bg. bg_retake_dialog is 0x7f0800df, two above bg_exit_dialog.
     * Never derive one field's ID from another by counting declarations.
     */
    public static int bg_continue_dialog = 0x7f0800dc;

    public static int bg_exit_dialog = 0x7f0800dd;

    public static int bg_retake_dialog = 0x7f0800df;

    public static int bg_subscription_fragment_button = 0x7f0800e0;

    public static int bg_subscription_fragment_card = 0x7f0800e1;

    public static int bs_custom_selnodex_switch_container = 0x7f0800e3;

    public static int bs_custom_selnodex_thumb = 0x7f0800e4;

    public static int bs_custom_selnodex_track = 0x7f0800e5;

    public static int btn_bg_multiple = 0x7f0800e6;

    public static int btn_bg_traffic_prep_checklist = 0x7f0800e7;

    public static int btn_bg_traffic_prep_guide = 0x7f0800e8;

    public static int btn_bg_traffic_sign = 0x7f0800e9;

    public static int btn_home_exam = 0x7f0800ee;

    public static int button_right_arrow = 0x7f0800f7;

    /**
     * car_controls_1 to _6 hold consecutive IDs 0x7f0800f8 to 0x7f0800fd. Here the ID equals
     * 0x7f0800f7 + n; for n = 4 that is 0x7f0800fb. This only holds because single-digit suffixes
     * sort in numeric order, and it fails for the groups with two-digit suffixes further down.
     */
    public static int car_controls_1 = 0x7f0800f8;

    public static int car_controls_2 = 0x7f0800f9;

    public static int car_controls_3 = 0x7f0800fa;

    public static int car_controls_4 = 0x7f0800fb;

    public static int car_controls_5 = 0x7f0800fc;

    public static int car_controls_6 = 0x7f0800fd;

    public static int default_blue_button = 0x7f080114;

    public static int di_app_icon_fg = 0x7f08011c;

    public static int di_bg_calender = 0x7f08011d;

    public static int di_bg_intro_text = 0x7f08011e;

    public static int di_bg_intro_text_s = 0x7f08011f;

    public static int di_bg_speed_green = 0x7f080120;

    public static int di_bg_speed_red = 0x7f080121;

    public static int di_bg_test_start_dialog = 0x7f080122;

    public static int di_button_1_bg = 0x7f080123;

    public static int di_button_2_bg = 0x7f080124;

    public static int di_button_3_bg = 0x7f080125;

    public static int di_button_4_bg = 0x7f080126;

    public static int di_button_5_bg = 0x7f080127;

    public static int di_button_6_bg = 0x7f080128;

    public static int di_button_assistant_1_bg = 0x7f080129;

    public static int di_button_car_controls = 0x7f08012a;

    /**
     * di_button_checklist_1 to _4 are consecutive, 0x7f08012b to 0x7f08012e. Each is a separate
     * field, so selecting one by a runtime number needs an explicit array or mapping.
     */
    public static int di_button_checklist_1 = 0x7f08012b;

    public static int di_button_checklist_2 = 0x7f08012c;

    public static int di_button_checklist_3 = 0x7f08012d;

    public static int di_button_checklist_4 = 0x7f08012e;

    public static int di_button_driving_checklist = 0x7f08012f;

    public static int di_button_driving_hints = 0x7f080130;

    public static int di_button_hud = 0x7f080131;

    /**
     * The nine di_button_prep_guide fields run from 0x7f080132 to 0x7f08013a. di_ic_prep_guide
     * starts at 0x7f080181 and di_img_guide at 0x7f0801bb, each with nine entries. Matching
     * entries across these groups by their shared suffix number is consistent. Matching them by
     * adding an offset to another group's ID is not, because the group starts differ.
     */
    public static int di_button_prep_guide_1 = 0x7f080132;

    public static int di_button_prep_guide_2 = 0x7f080133;

    public static int di_button_prep_guide_3 = 0x7f080134;

    public static int di_button_prep_guide_4 = 0x7f080135;

    public static int di_button_prep_guide_5 = 0x7f080136;

    public static int di_button_prep_guide_6 = 0x7f080137;

    public static int di_button_prep_guide_7 = 0x7f080138;

    public static int di_button_prep_guide_8 = 0x7f080139;

    public static int di_button_prep_guide_9 = 0x7f08013a;

    public static int di_button_radar_detector = 0x7f08013b;

    public static int di_button_satellite = 0x7f08013c;

    public static int di_button_test_1_bg = 0x7f08013d;

    public static int di_button_test_2_bg = 0x7f08013e;

    public static int di_button_test_3_bg = 0x7f08013f;

    public static int di_button_test_4_bg = 0x7f080140;

    /**
     * di_button_tie_maintenance (0x7f080141) and di_button_tire_maintenance (0x7f080142) are two
     * distinct fields. Using one in place of the other compiles without error and loads a
     * different drawable.
     */
    public static int di_button_tie_maintenance = 0x7f080141;

    public static int di_button_tire_maintenance = 0x7f080142;

    public static int di_button_warning_lights = 0x7f080143;

    public static int di_card_settings = 0x7f080144;

    public static int di_checklistbox_border = 0x7f080145;

    /**
     * The four di_country_option_bg fields (selected, selected_green, selected_red, unselected)
     * are separate IDs, 0x7f080146 to 0x7f080149. Nothing here ties them together, so the caller
     * must choose which one to apply for each state.
     */
    public static int di_country_option_bg_selected = 0x7f080146;

    public static int di_country_option_bg_selected_green = 0x7f080147;

    public static int di_country_option_bg_selected_red = 0x7f080148;

    public static int di_country_option_bg_unselected = 0x7f080149;

    public static int di_country_option_button_selected = 0x7f08014a;

    public static int di_custom_selnodex_feature_1 = 0x7f08014b;

    public static int di_custom_selnodex_feature_2 = 0x7f08014c;

    public static int di_custom_selnodex_feature_3 = 0x7f08014d;

    public static int di_custom_selnodex_ic_google_play = 0x7f08014e;

    public static int di_custom_selnodex_ic_no_payment = 0x7f08014f;

    public static int di_custom_selnodex_paywall_ic_close = 0x7f080150;

    public static int di_custom_selnodex_paywall_product_selected = 0x7f080151;

    public static int di_custom_selnodex_paywall_product_unselected = 0x7f080152;

    public static int di_custom_selnodex_top_image = 0x7f080153;

    public static int di_dark_mode_onb_bg = 0x7f080154;

    public static int di_hud_text_border = 0x7f080155;

    public static int di_ic_about_subscription = 0x7f080156;

    public static int di_ic_app_logo_premium = 0x7f080157;

    public static int di_ic_back = 0x7f080158;

    public static int di_ic_btn_pro = 0x7f080159;

    public static int di_ic_button = 0x7f08015a;

    public static int di_ic_calendar = 0x7f08015b;

    public static int di_ic_camera = 0x7f08015c;

    public static int di_ic_camera_black = 0x7f08015d;

    public static int di_ic_camera_blue = 0x7f08015e;

    public static int di_ic_car_controls = 0x7f08015f;

    public static int di_ic_change_icon = 0x7f080160;

    public static int di_ic_clock = 0x7f080161;

    public static int di_ic_close = 0x7f080162;

    public static int di_ic_close_retake = 0x7f080163;

    public static int di_ic_completed_checklist = 0x7f080164;

    public static int di_ic_delete = 0x7f080165;

    public static int di_ic_downloaded_maps = 0x7f080166;

    public static int di_ic_driving_checklist = 0x7f080167;

    public static int di_ic_driving_hints = 0x7f080168;

    public static int di_ic_exit = 0x7f080169;

    public static int di_ic_history = 0x7f08016a;

    public static int di_ic_home_assistant = 0x7f08016b;

    public static int di_ic_home_driving = 0x7f08016c;

    public static int di_ic_home_hud = 0x7f08016d;

    public static int di_ic_home_map = 0x7f08016e;

    public static int di_ic_home_radar = 0x7f08016f;

    public static int di_ic_home_satellite = 0x7f080170;

    public static int di_ic_home_signs = 0x7f080171;

    public static int di_ic_licences = 0x7f080172;

    public static int di_ic_locate = 0x7f080173;

    public static int di_ic_location = 0x7f080174;

    public static int di_ic_location_pin = 0x7f080175;

    public static int di_ic_multiple_choice = 0x7f080176;

    /**
     * di_ic_nav_icon_1 to _4 occupy 0x7f080177 to 0x7f08017a. Because the suffixes are single
     * digits, the name order and the ID order agree.
     */
    public static int di_ic_nav_icon_1 = 0x7f080177;

    public static int di_ic_nav_icon_2 = 0x7f080178;

    public static int di_ic_nav_icon_3 = 0x7f080179;

    public static int di_ic_nav_icon_4 = 0x7f08017a;

    public static int di_ic_next_sign_page = 0x7f08017b;

    public static int di_ic_physical = 0x7f08017c;

    public static int di_ic_practical = 0x7f08017d;

    public static int di_ic_premium_king_hat = 0x7f08017e;

    public static int di_ic_prep_checklist = 0x7f08017f;

    public static int di_ic_prep_guide = 0x7f080180;

    public static int di_ic_prep_guide_1 = 0x7f080181;

    public static int di_ic_prep_guide_2 = 0x7f080182;

    public static int di_ic_prep_guide_3 = 0x7f080183;

    public static int di_ic_prep_guide_4 = 0x7f080184;

    public static int di_ic_prep_guide_5 = 0x7f080185;

    public static int di_ic_prep_guide_6 = 0x7f080186;

    public static int di_ic_prep_guide_7 = 0x7f080187;

    public static int di_ic_prep_guide_8 = 0x7f080188;

    public static int di_ic_prep_guide_9 = 0x7f080189;

    public static int di_ic_previous_sign_page = 0x7f08018a;

    public static int di_ic_psychological = 0x7f08018b;

    public static int di_ic_question = 0x7f08018c;

    public static int di_ic_radar_settings = 0x7f08018d;

    public static int di_ic_rate = 0x7f08018e;

    public static int di_ic_rate_dialog = 0x7f08018f;

    public static int di_ic_rotate_screen = 0x7f080190;

    public static int di_ic_search = 0x7f080191;

    public static int di_ic_settings = 0x7f080192;

    public static int di_ic_share = 0x7f080193;

    public static int di_ic_share_sign = 0x7f080194;

    public static int di_ic_sound = 0x7f080195;

    public static int di_ic_star_filled = 0x7f080196;

    public static int di_ic_start_empty = 0x7f080197;

    public static int di_ic_subscription_check = 0x7f080198;

    public static int di_ic_theoretical = 0x7f080199;

    public static int di_ic_tire_maintenance = 0x7f08019a;

    /**
     * In this group names sort character by character, not numerically. _1 is 0x7f08019b, _10 to
     * _12 are 0x7f08019c to 0x7f08019e, and _2 is 0x7f08019f, through _9 at 0x7f0801a6. So for
     * item n the ID is not 0x7f08019a + n. For n = 2 that sum gives 0x7f08019c, which is _10. Pick
     * the nth icon with an explicit array of these fields.
     */
    public static int di_ic_tire_maintenance_1 = 0x7f08019b;

    public static int di_ic_tire_maintenance_10 = 0x7f08019c;

    public static int di_ic_tire_maintenance_11 = 0x7f08019d;

    public static int di_ic_tire_maintenance_12 = 0x7f08019e;

    public static int di_ic_tire_maintenance_2 = 0x7f08019f;

    public static int di_ic_tire_maintenance_3 = 0x7f0801a0;

    public static int di_ic_tire_maintenance_4 = 0x7f0801a1;

    public static int di_ic_tire_maintenance_5 = 0x7f0801a2;

    public static int di_ic_tire_maintenance_6 = 0x7f0801a3;

    public static int di_ic_tire_maintenance_7 = 0x7f0801a4;

    public static int di_ic_tire_maintenance_8 = 0x7f0801a5;

    public static int di_ic_tire_maintenance_9 = 0x7f0801a6;

    public static int di_ic_trip_average_speed = 0x7f0801a7;

    public static int di_ic_trip_close = 0x7f0801a8;

    public static int di_ic_trip_distance = 0x7f0801a9;

    public static int di_ic_trip_duration = 0x7f0801aa;

    public static int di_ic_trip_max_speed = 0x7f0801ab;

    public static int di_ic_trip_share = 0x7f0801ac;

    public static int di_ic_trip_time = 0x7f0801ad;

    public static int di_ic_uncompleted_checklist = 0x7f0801ae;

    public static int di_ic_unit = 0x7f0801af;

    public static int di_ic_warning_lights = 0x7f0801b0;

    public static int di_ic_zoom_in = 0x7f0801b1;

    public static int di_ic_zoom_out = 0x7f0801b2;

    public static int di_image_driving_assistant = 0x7f0801b3;

    public static int di_image_driving_test_menu = 0x7f0801b4;

    public static int di_image_encouragement = 0x7f0801b5;

    public static int di_image_home = 0x7f0801b6;

    public static int di_image_practical = 0x7f0801b7;

    public static int di_image_prep_guide = 0x7f0801b8;

    public static int di_image_psychological = 0x7f0801b9;

    public static int di_image_theoretical = 0x7f0801ba;

    public static int di_img_guide_1 = 0x7f0801bb;

    public static int di_img_guide_2 = 0x7f0801bc;

    public static int di_img_guide_3 = 0x7f0801bd;

    public static int di_img_guide_4 = 0x7f0801be;

    public static int di_img_guide_5 = 0x7f0801bf;

    public static int di_img_guide_6 = 0x7f0801c0;

    public static int di_img_guide_7 = 0x7f0801c1;

    public static int di_img_guide_8 = 0x7f0801c2;

    public static int di_img_guide_9 = 0x7f0801c3;

    public static int di_img_hud_1 = 0x7f0801c4;

    public static int di_img_hud_2 = 0x7f0801c5;

    public static int di_img_prep_checklist_category = 0x7f0801c6;

    public static int di_img_stop = 0x7f0801c7;

    /**
     * di_img_tire_maintenance_1 to _12 follow the same character order, from 0x7f0801c8 to
     * 0x7f0801d3. Each image with suffix k sits at the same position as the icon with suffix k.
     * For example, image _2 is 0x7f0801cc and icon _2 is 0x7f08019f, and both are fifth in their
     * group.
     */
    public static int di_img_tire_maintenance_1 = 0x7f0801c8;

    public static int di_img_tire_maintenance_10 = 0x7f0801c9;

    public static int di_img_tire_maintenance_11 = 0x7f0801ca;

    public static int di_img_tire_maintenance_12 = 0x7f0801cb;

    public static int di_img_tire_maintenance_2 = 0x7f0801cc;

    public static int di_img_tire_maintenance_3 = 0x7f0801cd;

    public static int di_img_tire_maintenance_4 = 0x7f0801ce;

    public static int di_img_tire_maintenance_5 = 0x7f0801cf;

    public static int di_img_tire_maintenance_6 = 0x7f0801d0;

    public static int di_img_tire_maintenance_7 = 0x7f0801d1;

    public static int di_img_tire_maintenance_8 = 0x7f0801d2;

    public static int di_img_tire_maintenance_9 = 0x7f0801d3;

    public static int di_light_mode_onb_bg = 0x7f0801d4;

    public static int di_locked_ic_close = 0x7f0801d5;

    public static int di_locked_img_ai = 0x7f0801d6;

    public static int di_locked_img_driving_checklist = 0x7f0801d7;

    public static int di_locked_img_driving_guide = 0x7f0801d8;

    public static int di_locked_img_driving_test = 0x7f0801d9;

    public static int di_map_search_bar_bg = 0x7f0801da;

    public static int di_option_selected = 0x7f0801db;

    public static int di_option_unselected = 0x7f0801dc;

    public static int di_question_bg = 0x7f0801dd;

    public static int di_question_mark_gray = 0x7f0801de;

    public static int di_question_mark_white = 0x7f0801df;

    public static int di_radar_list_bg = 0x7f0801e0;

    /**
     * di_radar_settings_bg_1 to _3 are 0x7f0801e1 to 0x7f0801e3. The following pair,
     * nav_icon_selected and nav_icon_unselected, is 0x7f0801e4 and 0x7f0801e5. These are
     * independent resources that the caller swaps as state changes.
     */
    public static int di_radar_settings_bg_1 = 0x7f0801e1;

    public static int di_radar_settings_bg_2 = 0x7f0801e2;

    public static int di_radar_settings_bg_3 = 0x7f0801e3;

    public static int di_radar_settings_nav_icon_selected = 0x7f0801e4;

    public static int di_radar_settings_nav_icon_unselected = 0x7f0801e5;

    public static int di_rate_stars_border = 0x7f0801e6;

    public static int di_seekbar_drawable = 0x7f0801e7;

    public static int di_seekbar_thumb = 0x7f0801e8;

    public static int di_selected_test_bg = 0x7f0801e9;

    public static int di_switch_thumb = 0x7f0801ea;

    /**
     * di_test_select_star_empty and _filled (0x7f0801eb, 0x7f0801ec) are different fields from
     * di_ic_star_filled and di_ic_start_empty (0x7f080196, 0x7f080197). Reference each pair by its
     * exact spelling.
     */
    public static int di_test_select_star_empty = 0x7f0801eb;

    public static int di_test_select_star_filled = 0x7f0801ec;

    public static int di_unselected_test_bg = 0x7f0801ed;

    public static int di_update_dialog_bg = 0x7f0801ee;

    public static int di_update_dialog_title_bg = 0x7f0801ef;

    /**
     * driving_checklist_image has ten entries. _10 is second at 0x7f0801f2, between _1 at
     * 0x7f0801f1 and _2 at 0x7f0801f3; _9 is last at 0x7f0801fa.
     */
    public static int driving_checklist_image_1 = 0x7f0801f1;

    public static int driving_checklist_image_10 = 0x7f0801f2;

    public static int driving_checklist_image_2 = 0x7f0801f3;

    public static int driving_checklist_image_3 = 0x7f0801f4;

    public static int driving_checklist_image_4 = 0x7f0801f5;

    public static int driving_checklist_image_5 = 0x7f0801f6;

    public static int driving_checklist_image_6 = 0x7f0801f7;

    public static int driving_checklist_image_7 = 0x7f0801f8;

    public static int driving_checklist_image_8 = 0x7f0801f9;

    public static int driving_checklist_image_9 = 0x7f0801fa;

    /**
     * driving_hints_1 to _12 span 0x7f0801fb to 0x7f080206, in the same character order. _1, _10,
     * _11 and _12 come first, then _2 at 0x7f0801ff.
     */
    public static int driving_hints_1 = 0x7f0801fb;

    public static int driving_hints_10 = 0x7f0801fc;

    public static int driving_hints_11 = 0x7f0801fd;

    public static int driving_hints_12 = 0x7f0801fe;

    public static int driving_hints_2 = 0x7f0801ff;

    public static int driving_hints_3 = 0x7f080200;

    public static int driving_hints_4 = 0x7f080201;

    public static int driving_hints_5 = 0x7f080202;

    public static int driving_hints_6 = 0x7f080203;

    public static int driving_hints_7 = 0x7f080204;

    public static int driving_hints_8 = 0x7f080205;

    public static int driving_hints_9 = 0x7f080206;

    public static int driving_skills_arrow = 0x7f080207;

    public static int exit_act_bg = 0x7f080209;

    public static int exit_act_ic_close = 0x7f08020a;

    /**
     * fi_button_hud (0x7f08025c) is a separate resource from di_button_hud (0x7f080131), even
     * though the names differ by one letter.
     */
    public static int fi_button_hud = 0x7f08025c;

    public static int history_arrow = 0x7f080263;

    public static int home_app_ic = 0x7f080264;

    public static int home_bottom_bg = 0x7f080265;

    public static int home_button_icon_bg = 0x7f080266;

    public static int home_button_right_arrow = 0x7f080267;

    public static int home_button_stroke = 0x7f080268;

    public static int ic_exam_title = 0x7f080273;

    public static int ic_home_back = 0x7f080274;

    public static int ic_home_driving_skills = 0x7f080275;

    public static int ic_home_driving_tools = 0x7f080276;

    public static int ic_home_vehicle = 0x7f080277;

    public static int image_continue_dialog = 0x7f080290;

    public static int image_home = 0x7f080291;

    public static int image_no_entry = 0x7f080292;

    public static int image_retake_dialog = 0x7f080293;

    public static int image_vehicle_button = 0x7f080294;

    public static int img_exit_dialog = 0x7f080295;

    public static int locked_dialog_button = 0x7f080299;

    public static int locked_dialog_button_ad = 0x7f08029a;

    /**
     * The three mdg_ic_radar_detector fields are consecutive, 0x7f08034e to 0x7f080350.
     */
    public static int mdg_ic_radar_detector_my_location = 0x7f08034e;

    public static int mdg_ic_radar_detector_zoom_in = 0x7f08034f;

    public static int mdg_ic_radar_detector_zoom_out = 0x7f080350;

    public static int onb_background = 0x7f08038c;

    public static int onb_button_background = 0x7f08038d;

    public static int onb_continue_btn = 0x7f08038e;

    /**
     * onb_dot_active and onb_dot_passive are adjacent IDs, 0x7f08038f and 0x7f080390. The caller
     * chooses which one each dot shows.
     */
    public static int onb_dot_active = 0x7f08038f;

    public static int onb_dot_passive = 0x7f080390;

    /**
     * onb_image_1 to _3 (0x7f080391 to 0x7f080393) and onb_review_image_1 to _3 (0x7f080398 to
     * 0x7f08039a) each have three entries. Their IDs are seven apart at each position.
     */
    public static int onb_image_1 = 0x7f080391;

    public static int onb_image_2 = 0x7f080392;

    public static int onb_image_3 = 0x7f080393;

    public static int onb_review_background = 0x7f080394;

    public static int onb_review_card_background = 0x7f080395;

    public static int onb_review_card_image_background = 0x7f080396;

    public static int onb_review_card_star = 0x7f080397;

    public static int onb_review_image_1 = 0x7f080398;

    public static int onb_review_image_2 = 0x7f080399;

    public static int onb_review_image_3 = 0x7f08039a;

    public static int onb_review_top_image = 0x7f08039b;

    public static int onb_text_line = 0x7f08039c;

    public static int onboarding_button_icon = 0x7f08039d;

    public static int opps = 0x7f08039e;

    public static int paywall_background = 0x7f0803a3;

    public static int paywall_continue_btn = 0x7f0803a4;

    public static int progress_bar_bg = 0x7f0803a7;

    public static int result_confeti = 0x7f0803a9;

    public static int settings_button_update = 0x7f0803ab;

    public static int sign_bicycle_lane = 0x7f0803ae;

    /**
     * sparkles_selected and sparkles_unselected (0x7f0803af, 0x7f0803b0) form another pair of
     * separate fields. The caller picks one of them for each state.
     */
    public static int sparkles_selected = 0x7f0803af;

    public static int sparkles_unselected = 0x7f0803b0;

    public static int splash_background = 0x7f0803b1;

    public static int splash_bottom_image = 0x7f0803b2;

    public static int test_progress_bg = 0x7f0803b4;

    public static int test_progress_bg_white = 0x7f0803b5;

    /**
     * The eight update_dialog fields are consecutive, from 0x7f08042e to 0x7f080435. The three
     * numbered icons _1 to _3 are 0x7f080430 to 0x7f080432.
     */
    public static int update_dialog_button_blue = 0x7f08042e;

    public static int update_dialog_button_green = 0x7f08042f;

    public static int update_dialog_ic_1 = 0x7f080430;

    public static int update_dialog_ic_2 = 0x7f080431;

    public static int update_dialog_ic_3 = 0x7f080432;

    public static int update_dialog_ic_check = 0x7f080433;

    public static int update_dialog_ic_loading = 0x7f080434;

    public static int update_dialog_last_image = 0x7f080435;

    /**
     * warning_lights has 41 fields, from 0x7f080436 to 0x7f08045e, in character order: _1, _10 to
     * _19, _2, _20 to _29, _3, _30 to _39, _4, _40, _41, then _5 to _9. For example,
     * warning_lights_5 is 0x7f08045a, the 37th value. Code that indexes these lights by number
     * must list the fields explicitly.
     */
    public static int warning_lights_1 = 0x7f080436;

    public static int warning_lights_10 = 0x7f080437;

    public static int warning_lights_11 = 0x7f080438;

    public static int warning_lights_12 = 0x7f080439;

    public static int warning_lights_13 = 0x7f08043a;

    public static int warning_lights_14 = 0x7f08043b;

    public static int warning_lights_15 = 0x7f08043c;

    public static int warning_lights_16 = 0x7f08043d;

    public static int warning_lights_17 = 0x7f08043e;

    public static int warning_lights_18 = 0x7f08043f;

    public static int warning_lights_19 = 0x7f080440;

    /**
     * warning_lights_2 is 0x7f080441, eleven above warning_lights_1, because the ten names _10 to
     * _19 sort between them.
     */
    public static int warning_lights_2 = 0x7f080441;

    public static int warning_lights_20 = 0x7f080442;

    public static int warning_lights_21 = 0x7f080443;

    public static int warning_lights_22 = 0x7f080444;

    public static int warning_lights_23 = 0x7f080445;

    public static int warning_lights_24 = 0x7f080446;

    public static int warning_lights_25 = 0x7f080447;

    public static int warning_lights_26 = 0x7f080448;

    public static int warning_lights_27 = 0x7f080449;

    public static int warning_lights_28 = 0x7f08044a;

    public static int warning_lights_29 = 0x7f08044b;

    public static int warning_lights_3 = 0x7f08044c;

    public static int warning_lights_30 = 0x7f08044d;

    public static int warning_lights_31 = 0x7f08044e;

    public static int warning_lights_32 = 0x7f08044f;

    public static int warning_lights_33 = 0x7f080450;

    public static int warning_lights_34 = 0x7f080451;

    public static int warning_lights_35 = 0x7f080452;

    public static int warning_lights_36 = 0x7f080453;

    public static int warning_lights_37 = 0x7f080454;

    public static int warning_lights_38 = 0x7f080455;

    public static int warning_lights_39 = 0x7f080456;

    /**
     * warning_lights_4 is 0x7f080457. It is followed by _40 and _41 at 0x7f080458 and 0x7f080459,
     * and then _5 at 0x7f08045a.
     */
    public static int warning_lights_4 = 0x7f080457;

    public static int warning_lights_40 = 0x7f080458;

    public static int warning_lights_41 = 0x7f080459;

    public static int warning_lights_5 = 0x7f08045a;

    public static int warning_lights_6 = 0x7f08045b;

    public static int warning_lights_7 = 0x7f08045c;

    public static int warning_lights_8 = 0x7f08045d;

    public static int warning_lights_9 = 0x7f08045e;

    /**
     * This field holds the highest value in the class, 0x7f08045f. Every ID in the class lies
     * between 0x7f08009c and this value.
     */
    public static int yearly_access_bg = 0x7f08045f;

    /**
     * Private and empty, so no code outside the class can create an instance. Nothing inside the
     * class calls it either, so all access goes through the static fields.
     */
    private R$drawable() {}
}
