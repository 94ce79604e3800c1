/*
 * Maps string resource names to the int ids that Android resource lookups such as
 * Context.getString(int) take, with one public static int per string and no behaviour of its own.
 * Callers read a field by name and pass its value to the resources API, which returns the text for
 * the device's current configuration. The fields are not final, so they are not constant
 * expressions: they can't serve as switch case labels, and any assignment to one changes the id
 * that every later reader sees.
 */
package mt.driving.satelliteview.maps;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated from outside and is
 * used only through its static fields.
 */
public final class R$string {

  /**
   * A Java identifier can't begin with a digit, so the leading underscore keeps this name legal;
   * refer to it as _100k_users.
   */
  public static int _100k_users = 2132017217;

  public static int _3_day_free_trial = 2132017218;

  /**
   * Ids rise in the same order as the names sort, but with gaps: _3_day_free_trial is 2132017218
   * and this one is 2132017248, a jump of 30, so no id can be worked out from its neighbour by
   * adding one.
   */
  public static int about_subscription = 2132017248;

  /**
   * about_subscription is 2132017248 and this is 2132017433, 185 apart, so a range test between
   * two fields here can match ids that this class does not declare.
   */
  public static int admob_app_id = 2132017433;

  public static int ai_assistant = 2132017434;

  public static int ai_bot = 2132017435;

  public static int ai_road_assistant = 2132017436;

  public static int ai_thinking = 2132017437;

  public static int app_name = 2132017441;

  public static int app_name_splash = 2132017442;

  public static int are_you_leaving = 2132017455;

  public static int auto_renewal_cancel_anytime = 2132017456;

  public static int average_points = 2132017458;

  public static int average_speed = 2132017459;

  public static int back = 2132017460;

  public static int be_premium = 2132017463;

  public static int car_controls = 2132017492;

  public static int car_controls_subtitle = 2132017493;

  public static int change_hud = 2132017494;

  public static int change_icon = 2132017495;

  public static int cheaper_than_one_driving_lesson = 2132017499;

  public static int check = 2132017500;

  public static int checking_ai_knowledge_base = 2132017501;

  public static int checking_for_updates = 2132017502;

  public static int choose_an_option_to_continue = 2132017503;

  public static int choose_from_gallery = 2132017504;

  public static int choose_your_country = 2132017505;

  public static int close = 2132017507;

  public static int com_google_firebase_crashlytics_mapping_file_id = 2132017510;

  public static int comprehensive_training_modules = 2132017530;

  public static int content_update_check = 2132017534;

  public static int continue_the_test = 2132017535;

  public static int correct_answer = 2132017537;

  public static int country_choose_description = 2132017538;

  public static int dashboard_warning_lights = 2132017540;

  public static int dashboard_warning_lights_subtitle = 2132017541;

  public static int di_continue = 2132017548;

  public static int download = 2132017549;

  public static int download_completed_successfully = 2132017550;

  public static int download_failed = 2132017551;

  public static int downloaded_maps = 2132017552;

  public static int downloading_5_2_mb = 2132017553;

  public static int downloading_map_area = 2132017554;

  public static int drive_smarter = 2132017555;

  public static int driving_and_traffic_assistant = 2132017556;

  /**
   * Within this block each subtitle sorts just before its title, so for n from 1 to 6 the subtitle
   * id is the title id minus one, e.g. 2132017557 and 2132017558 for n = 1; the spacing holds only
   * inside the block.
   */
  public static int driving_car_controls_1_subtitle = 2132017557;

  public static int driving_car_controls_1_title = 2132017558;

  public static int driving_car_controls_2_subtitle = 2132017559;

  public static int driving_car_controls_2_title = 2132017560;

  public static int driving_car_controls_3_subtitle = 2132017561;

  public static int driving_car_controls_3_title = 2132017562;

  public static int driving_car_controls_4_subtitle = 2132017563;

  public static int driving_car_controls_4_title = 2132017564;

  public static int driving_car_controls_5_subtitle = 2132017565;

  public static int driving_car_controls_5_title = 2132017566;

  public static int driving_car_controls_6_subtitle = 2132017567;

  public static int driving_car_controls_6_title = 2132017568;

  public static int driving_checklist = 2132017569;

  /**
   * Numbers sort as text, so 10 comes before 1: driving_checklist_10_subtitle is 2132017570 while
   * driving_checklist_1_subtitle is 2132017572. The rule 2132017572 + 2 × (n − 1) fits n = 1 to 9
   * but gives 2132017590 for n = 10, which is driving_checklist_subtitle.
   */
  public static int driving_checklist_10_subtitle = 2132017570;

  public static int driving_checklist_10_title = 2132017571;

  public static int driving_checklist_1_subtitle = 2132017572;

  public static int driving_checklist_1_title = 2132017573;

  public static int driving_checklist_2_subtitle = 2132017574;

  public static int driving_checklist_2_title = 2132017575;

  public static int driving_checklist_3_subtitle = 2132017576;

  public static int driving_checklist_3_title = 2132017577;

  public static int driving_checklist_4_subtitle = 2132017578;

  public static int driving_checklist_4_title = 2132017579;

  public static int driving_checklist_5_subtitle = 2132017580;

  public static int driving_checklist_5_title = 2132017581;

  public static int driving_checklist_6_subtitle = 2132017582;

  public static int driving_checklist_6_title = 2132017583;

  public static int driving_checklist_7_subtitle = 2132017584;

  public static int driving_checklist_7_title = 2132017585;

  public static int driving_checklist_8_subtitle = 2132017586;

  public static int driving_checklist_8_title = 2132017587;

  public static int driving_checklist_9_subtitle = 2132017588;

  public static int driving_checklist_9_title = 2132017589;

  public static int driving_checklist_subtitle = 2132017590;

  public static int driving_hints = 2132017591;

  public static int driving_hints_subtitle = 2132017592;

  public static int driving_test = 2132017593;

  public static int driving_test_home = 2132017594;

  /**
   * The same text sort puts tips 10 to 12 first: driving_tips_10_title is 2132017596 and
   * driving_tips_1_title is 2132017602, so in id order the tips run 10, 11, 12, 1, 2 and on to 9.
   */
  public static int driving_tips_10_subtitle = 2132017595;

  public static int driving_tips_10_title = 2132017596;

  public static int driving_tips_11_subtitle = 2132017597;

  public static int driving_tips_11_title = 2132017598;

  public static int driving_tips_12_subtitle = 2132017599;

  public static int driving_tips_12_title = 2132017600;

  public static int driving_tips_1_subtitle = 2132017601;

  public static int driving_tips_1_title = 2132017602;

  public static int driving_tips_2_subtitle = 2132017603;

  public static int driving_tips_2_title = 2132017604;

  public static int driving_tips_3_subtitle = 2132017605;

  public static int driving_tips_3_title = 2132017606;

  public static int driving_tips_4_subtitle = 2132017607;

  public static int driving_tips_4_title = 2132017608;

  public static int driving_tips_5_subtitle = 2132017609;

  public static int driving_tips_5_title = 2132017610;

  public static int driving_tips_6_subtitle = 2132017611;

  public static int driving_tips_6_title = 2132017612;

  public static int driving_tips_7_subtitle = 2132017613;

  public static int driving_tips_7_title = 2132017614;

  public static int driving_tips_8_subtitle = 2132017615;

  public static int driving_tips_8_title = 2132017616;

  public static int driving_tips_9_subtitle = 2132017617;

  public static int driving_tips_9_title = 2132017618;

  public static int duration = 2132017620;

  public static int edit_image = 2132017638;

  public static int enter_your_text = 2132017640;

  public static int error_text = 2132017643;

  public static int exam_1 = 2132017644;

  public static int exam_preparation_support = 2132017645;

  public static int exam_s = 2132017646;

  public static int exit = 2132017647;

  public static int exit_dialog_text = 2132017648;

  public static int facebook_app_id = 2132017704;

  public static int facebook_client_token = 2132017705;

  public static int fade_in_and_fade_out_warning = 2132017706;

  public static int finish = 2132017713;

  public static int flag_api_path = 2132017715;

  public static int free_trial_enable = 2132017727;

  public static int gcm_defaultSenderId = 2132017728;

  public static int get_instant_driving_help_anytime = 2132017729;

  public static int go = 2132017730;

  public static int go_to_subscription_management = 2132017731;

  /**
   * The field holds only the lookup id of the key's text, not the key itself; passing it to the
   * resources API yields the configured string.
   */
  public static int google_api_key = 2132017732;

  public static int google_app_id = 2132017733;

  public static int google_crash_reporting_api_key = 2132017734;

  public static int google_map_api_key = 2132017735;

  public static int google_play_safety_guaranteed = 2132017736;

  public static int google_storage_bucket = 2132017737;

  /**
   * The nine guide_text entries take 2132017739 to 2132017747 and the nine guide_title entries
   * follow at 2132017748 to 2132017756, so for n from 1 to 9 title n is text n plus 9.
   */
  public static int guide_text_1 = 2132017739;

  public static int guide_text_2 = 2132017740;

  public static int guide_text_3 = 2132017741;

  public static int guide_text_4 = 2132017742;

  public static int guide_text_5 = 2132017743;

  public static int guide_text_6 = 2132017744;

  public static int guide_text_7 = 2132017745;

  public static int guide_text_8 = 2132017746;

  public static int guide_text_9 = 2132017747;

  public static int guide_title_1 = 2132017748;

  public static int guide_title_2 = 2132017749;

  public static int guide_title_3 = 2132017750;

  public static int guide_title_4 = 2132017751;

  public static int guide_title_5 = 2132017752;

  public static int guide_title_6 = 2132017753;

  public static int guide_title_7 = 2132017754;

  public static int guide_title_8 = 2132017755;

  public static int guide_title_9 = 2132017756;

  public static int head_up = 2132017757;

  public static int head_up_subtitle = 2132017758;

  public static int hello_ai_assistant = 2132017759;

  public static int hello_blank_fragment = 2132017760;

  public static int intro_text_checklist = 2132017766;

  public static int intro_text_prep_guide = 2132017767;

  public static int journey_summary = 2132017769;

  public static int keep_it_ready = 2132017770;

  public static int learn_and_pass = 2132017771;

  public static int learn_and_pass_first_try = 2132017772;

  public static int learn_the_rules_practice_smart_and_get_ready_to_pass_with_confidence =
      2132017773;

  public static int lets_start = 2132017774;

  public static int licences = 2132017786;

  public static int live_offline_home = 2132017787;

  public static int live_radar_alerts_while_driving = 2132017788;

  public static int loading = 2132017789;

  /**
   * Texts for the four locked dialogs take 2132017790 to 2132017793 and their titles 2132017794 to
   * 2132017797, in the same suffix order ai, checklist, guide, test, so each title is its text
   * plus 4.
   */
  public static int locked_dialog_text_ai = 2132017790;

  public static int locked_dialog_text_checklist = 2132017791;

  public static int locked_dialog_text_guide = 2132017792;

  public static int locked_dialog_text_test = 2132017793;

  public static int locked_dialog_title_ai = 2132017794;

  public static int locked_dialog_title_checklist = 2132017795;

  public static int locked_dialog_title_guide = 2132017796;

  public static int locked_dialog_title_test = 2132017797;

  public static int manage_your_subscription = 2132017883;

  public static int map = 2132017884;

  public static int max_speed = 2132017912;

  public static int multiple_choice_home = 2132018022;

  public static int multiple_choice_subtitle = 2132018023;

  public static int nearest_radars = 2132018031;

  public static int next_radar = 2132018032;

  public static int no_entry_yet = 2132018033;

  public static int no_payment_now = 2132018034;

  public static int not_now = 2132018035;

  public static int ok = 2132018049;

  /**
   * Entries are grouped by kind, not by number: review names 1 to 3 take 2132018050 to 2132018052
   * and review texts 2132018053 to 2132018055, so name n and text n are 3 apart; onb_text and
   * onb_title repeat this from 2132018056 and 2132018059.
   */
  public static int onb_review_name_1 = 2132018050;

  public static int onb_review_name_2 = 2132018051;

  public static int onb_review_name_3 = 2132018052;

  public static int onb_review_text_1 = 2132018053;

  public static int onb_review_text_2 = 2132018054;

  public static int onb_review_text_3 = 2132018055;

  public static int onb_text_1 = 2132018056;

  public static int onb_text_2 = 2132018057;

  public static int onb_text_3 = 2132018058;

  public static int onb_title_1 = 2132018059;

  public static int onb_title_2 = 2132018060;

  public static int onb_title_3 = 2132018061;

  public static int outdated = 2132018089;

  public static int pass_the_test_first_try = 2132018090;

  public static int patch_required = 2132018092;

  public static int paywall_title = 2132018097;

  public static int per_year = 2132018098;

  public static int personal_program_is_being_prepared = 2132018099;

  public static int physical_preparation = 2132018100;

  public static int practical_driving_skills = 2132018101;

  public static int practical_test_preparation = 2132018102;

  public static int practice_safely = 2132018103;

  public static int premium_privileges = 2132018104;

  public static int prep_checklist = 2132018105;

  /**
   * The four categories hold 5, 4, 3 and 1 subcategories and fill the unbroken run 2132018106 to
   * 2132018118; category 2 starts at 2132018111 because category 1 has five entries, so where each
   * category begins depends on the sizes of those before it.
   */
  public static int prep_checklist_cat_1_subcat_1 = 2132018106;

  public static int prep_checklist_cat_1_subcat_2 = 2132018107;

  public static int prep_checklist_cat_1_subcat_3 = 2132018108;

  public static int prep_checklist_cat_1_subcat_4 = 2132018109;

  public static int prep_checklist_cat_1_subcat_5 = 2132018110;

  public static int prep_checklist_cat_2_subcat_1 = 2132018111;

  public static int prep_checklist_cat_2_subcat_2 = 2132018112;

  public static int prep_checklist_cat_2_subcat_3 = 2132018113;

  public static int prep_checklist_cat_2_subcat_4 = 2132018114;

  public static int prep_checklist_cat_3_subcat_1 = 2132018115;

  public static int prep_checklist_cat_3_subcat_2 = 2132018116;

  public static int prep_checklist_cat_3_subcat_3 = 2132018117;

  public static int prep_checklist_cat_4_subcat_1 = 2132018118;

  public static int prep_checklist_subtitle = 2132018119;

  public static int prep_guide_home = 2132018120;

  public static int prep_guide_home_subtitle = 2132018121;

  public static int project_id = 2132018122;

  public static int psychological_preparation = 2132018123;

  public static int radar_alerts_on_the_go = 2132018125;

  public static int radar_d = 2132018126;

  public static int radar_data = 2132018127;

  public static int radar_detector = 2132018128;

  public static int radar_detector_and_location_finder = 2132018129;

  public static int radar_detector_subtitle = 2132018130;

  public static int rate = 2132018133;

  public static int rate_dialog_text = 2132018134;

  public static int rate_us = 2132018135;

  public static int realistic_tests_to_ensure_success = 2132018136;

  public static int report_message = 2132018137;

  public static int reported_successfully = 2132018138;

  public static int restore = 2132018139;

  /**
   * Bad sorts before good and text before title, so result_title_bad (2132018142) is
   * result_text_bad (2132018140) plus 2, and the good pair follows the same step.
   */
  public static int result_text_bad = 2132018140;

  public static int result_text_good = 2132018141;

  public static int result_title_bad = 2132018142;

  public static int result_title_good = 2132018143;

  public static int retake_the_test = 2132018144;

  public static int satellite_view = 2132018154;

  public static int satellite_view_subtitle = 2132018155;

  public static int save = 2132018156;

  public static int save_85 = 2132018157;

  public static int scanning_exam_questions = 2132018158;

  public static int select = 2132018163;

  public static int settings = 2132018169;

  public static int share = 2132018170;

  public static int share_new_text = 2132018171;

  public static int smart_driving_tools = 2132018174;

  public static int smart_support_for_safe_smooth_driving = 2132018175;

  public static int sound = 2132018178;

  public static int start_again = 2132018179;

  public static int start_now = 2132018180;

  public static int start_now_to_see_upcoming_radars = 2132018181;

  public static int start_over = 2132018182;

  public static int start_time = 2132018183;

  public static int start_your_journey_now = 2132018184;

  public static int start_your_journey_to_becoming_a_confident_driver = 2132018185;

  public static int store_dialog_text = 2132018191;

  public static int sync_needed = 2132018193;

  public static int sync_now_for_free = 2132018194;

  public static int synchronize_the_database_to_work_with_the_most_up_to_date_content =
      2132018195;

  public static int syncing_traffic_regulations = 2132018196;

  public static int take_photo_from_camera = 2132018198;

  public static int then_price = 2132018200;

  public static int theory_amp_exam_prep = 2132018201;

  public static int theory_bank = 2132018202;

  public static int therotical_test_preparation = 2132018203;

  public static int tire_maintenance = 2132018204;

  public static int tire_maintenance_subtitle = 2132018205;

  /**
   * Text sorting orders these as 1, 10, 11, 12, 2 and on to 9, so tire_text_2 is 2132018210, not
   * 2132018207, which belongs to tire_text_10.
   */
  public static int tire_text_1 = 2132018206;

  public static int tire_text_10 = 2132018207;

  public static int tire_text_11 = 2132018208;

  public static int tire_text_12 = 2132018209;

  public static int tire_text_2 = 2132018210;

  public static int tire_text_3 = 2132018211;

  public static int tire_text_4 = 2132018212;

  public static int tire_text_5 = 2132018213;

  public static int tire_text_6 = 2132018214;

  public static int tire_text_7 = 2132018215;

  public static int tire_text_8 = 2132018216;

  public static int tire_text_9 = 2132018217;

  /**
   * The titles repeat the texts' order straight after them, so each tire_title_n is tire_text_n
   * plus 12, e.g. 2132018206 and 2132018218 for n = 1.
   */
  public static int tire_title_1 = 2132018218;

  public static int tire_title_10 = 2132018219;

  public static int tire_title_11 = 2132018220;

  public static int tire_title_12 = 2132018221;

  public static int tire_title_2 = 2132018222;

  public static int tire_title_3 = 2132018223;

  public static int tire_title_4 = 2132018224;

  public static int tire_title_5 = 2132018225;

  public static int tire_title_6 = 2132018226;

  public static int tire_title_7 = 2132018227;

  public static int tire_title_8 = 2132018228;

  public static int tire_title_9 = 2132018229;

  public static int total_distance = 2132018233;

  public static int track_your_progress = 2132018234;

  public static int traffic_assistant = 2132018235;

  public static int traffic_signs = 2132018236;

  public static int traffic_signs_subtitle = 2132018237;

  public static int travel_history = 2132018238;

  public static int trip_saved = 2132018239;

  public static int try_for_price = 2132018240;

  /**
   * try_for_price is 2132018240 and unit_of_length is 2132018381, a gap of 141, so the ids here
   * are far from dense.
   */
  public static int unit_of_length = 2132018381;

  public static int units = 2132018382;

  public static int update_available = 2132018384;

  public static int update_unavailable = 2132018385;

  public static int updating = 2132018386;

  public static int upgrade_now = 2132018387;

  public static int upgrade_to_premium = 2132018388;

  public static int vehicle_maintenance = 2132018389;

  public static int view_correct_answers = 2132018391;

  public static int voice_warning = 2132018392;

  public static int warning_sound_level = 2132018393;

  public static int watch_a_short_ad = 2132018394;

  public static int we_look_forward_to_having_you_back = 2132018396;

  public static int weekly_access = 2132018397;

  public static int welcome = 2132018398;

  public static int what_does_it_point_to = 2132018399;

  public static int what_to_do = 2132018400;

  public static int wrong_answer = 2132018401;

  public static int yearly_access = 2132018402;

  public static int yearly_price_string = 2132018403;

  public static int yes = 2132018404;

  public static int you_are_a_premium_user = 2132018405;

  public static int you_are_not_a_premium_member_yet_upgrade_now_to_unlock_all_your_features =
      2132018406;

  public static int
      your_smart_driving_friend_instant_answers_real_time_guidance_and_practical_help_for_every_moment_on_the_road =
      2132018407;

  /**
   * This is the highest value here, 2132018408, which is 1191 above _100k_users at 2132017217; ids
   * increase with name order all the way down to this last field.
   */
  public static int your_speed = 2132018408;

  /**
   * The only constructor is private, so no R$string objects are created outside this class and all
   * access goes through the static fields.
   */
  private R$string() {}
}
