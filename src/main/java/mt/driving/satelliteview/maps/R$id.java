/*
 * Maps each identifier name to an int: when the class is first used, its static initializer
 * assigns every declared field once, in declaration order, and other code then reads the fields
 * directly. Names are sorted by character code, and the values rise strictly along that order,
 * with gaps. No field is final, so none is a compile-time constant. Reads are not folded into
 * calling code, and the fields cannot be switch case labels, so branching on one needs if/else
 * comparison.
 */
package mt.driving.satelliteview.maps;

/**
 * Final, with only a private constructor, so it is never subclassed or instantiated. The class is
 * a shared table of static values, one copy per class loader, and every reader sees that copy.
 */
public final class R$id
{
    /**
     * Its name starts with a capital letter, which sorts ahead of every lowercase name, so it
     * comes first and gets the smallest value in the class, 2131361792.
     */
    public static int AIAssistantFragment;
    /**
     * The action_ names pair a source name and a target name. Each such target also has its own
     * field, and the two numbers differ: action_homeFragment_to_mapFragment is 2131361887 while
     * mapFragment is 2131362507, so one cannot stand in where the other is meant.
     */
    public static int action_appSettingsFragment_to_appSubscriptionFragment;
    public static int action_downloadedLocationFragment_to_mapFragment;
    public static int action_drivingAssistantFragment_to_AIAssistantFragment;
    public static int action_drivingAssistantFragment_to_drivingAssistantSubmenuFragment;
    public static int action_drivingAssistantFragment_to_skillsCategoryFragment;
    public static int action_drivingAssistantSubmenuFragment_to_guideDetailFragment;
    public static int action_drivingSkillsFragment_to_skillsCategoryFragment;
    public static int action_drivingTestMenuFragment_to_appSettingsFragment;
    public static int action_drivingTestMenuFragment_to_drivingTestSelectFragment;
    public static int action_drivingTestMenuFragment_to_testPrepChecklistCategoryFragment;
    public static int action_drivingTestMenuFragment_to_testPrepGuideFragment;
    public static int action_drivingTestMenuFragment_to_trafficSignsFragment;
    public static int action_drivingTestSelectFragment_to_drivingTestFragment;
    public static int action_homeFragment_to_appSettingsFragment;
    public static int action_homeFragment_to_drivingAssistantFragment;
    public static int action_homeFragment_to_drivingSkillsFragment;
    public static int action_homeFragment_to_drivingTestMenuFragment;
    public static int action_homeFragment_to_mapFragment;
    public static int action_homeFragment_to_smartDrivingToolsFragment;
    /**
     * This field and action_downloadedLocationFragment_to_mapFragment cover the two directions
     * between the same pair of names, with separate values 2131361890 and 2131361871.
     */
    public static int action_mapFragment_to_downloadedLocationFragment;
    public static int action_radarFragment_to_radarSettingsFragment;
    public static int action_radarFragment_to_travelHistoryFragment;
    public static int action_skillsCategoryFragment_to_skillsDetailFragment;
    public static int action_smartDrivingToolsFragment_to_headUpFragment;
    public static int action_smartDrivingToolsFragment_to_radarFragment;
    public static int action_smartDrivingToolsFragment_to_satelliteViewFragment;
    public static int action_testPrepChecklistCategoryFragment_to_testPrepChecklistDetailFragment;
    public static int action_testPrepGuideFragment_to_guideDetailFragment;
    public static int add_photo_layout;
    /**
     * The six adh_ names split into a rate set and a store set of three names each: cancel or
     * back, rate_now and ratingbar. Their values, 2131361937 through 2131361942, are consecutive,
     * with add_photo_layout at 2131361935 just before.
     */
    public static int adh_rate_cancel;
    public static int adh_rate_rate_now;
    public static int adh_rate_ratingbar;
    public static int adh_store_back;
    public static int adh_store_rate_now;
    public static int adh_store_ratingbar;
    /**
     * ai, ai_bot, ai_bot_text and ai_button are consecutive from 2131361951 to 2131361954. They
     * sit far from AIAssistantFragment at the very start, because letter case decides sort
     * position.
     */
    public static int ai;
    public static int ai_bot;
    public static int ai_bot_text;
    public static int ai_button;
    public static int appSettingsFragment;
    public static int appSubscriptionFragment;
    public static int app_icon;
    public static int app_name;
    public static int arrow;
    public static int average_speed;
    public static int back;
    public static int background;
    public static int background_image;
    public static int bg;
    public static int bg1;
    public static int bg2;
    public static int bottom_icon;
    public static int bottom_layout_wrapper;
    public static int bottom_line;
    public static int bottom_text;
    public static int box;
    public static int btn_check;
    public static int btn_continue;
    public static int btn_download;
    public static int btn_locate;
    public static int btn_zoomin;
    public static int btn_zoomout;
    public static int bubble;
    public static int button;
    /**
     * Digits sort ahead of letters, so button1 and button2 (2131362077, 2131362078) come before
     * buttonAd. Capital letters sort ahead of the underscore, so buttonAd and buttonContinue come
     * before button_add_photo at 2131362082.
     */
    public static int button1;
    public static int button2;
    public static int buttonAd;
    public static int buttonContinue;
    public static int button_add_photo;
    public static int button_checklist;
    public static int button_choose_from_gallery;
    public static int button_controls;
    public static int button_exam;
    public static int button_exam_bg;
    public static int button_hints;
    public static int button_hud;
    public static int button_icon;
    public static int button_menu;
    public static int button_radar;
    public static int button_report;
    public static int button_root;
    public static int button_satellite;
    public static int button_send;
    public static int button_skills;
    public static int button_start;
    public static int button_subtitle;
    public static int button_title;
    public static int button_tools;
    public static int button_vehicle_maintenance;
    public static int buttons;
    public static int cardView;
    public static int cardView2;
    public static int cardView3;
    public static int center_logo;
    public static int center_logo2;
    public static int change_hud;
    public static int change_hud_text;
    public static int checkbox;
    public static int clock;
    public static int close;
    public static int correct;
    public static int current_speed;
    public static int current_speed_1;
    public static int current_speed_2;
    public static int current_speed_container;
    public static int current_speed_title;
    public static int current_speed_unit;
    public static int current_speed_unit_2;
    public static int date;
    public static int delete;
    public static int descriptionTV;
    public static int dialog_button_left;
    public static int dialog_button_right;
    public static int dialog_text;
    public static int dialog_title;
    public static int distance;
    public static int dot1;
    public static int dot2;
    public static int dot3;
    public static int dots;
    public static int download_message_box;
    public static int download_message_box_text;
    public static int downloadedLocationFragment;
    public static int drivingAssistantFragment;
    public static int drivingAssistantSubmenuFragment;
    public static int drivingSkillsFragment;
    public static int drivingTestFragment;
    public static int drivingTestMenuFragment;
    public static int drivingTestSelectFragment;
    public static int duration;
    public static int fade;
    public static int finish;
    public static int flag;
    public static int frameLayout;
    public static int guideDetailFragment;
    public static int guideline_center_horizontal;
    public static int headUpFragment;
    public static int history;
    public static int homeFragment;
    /**
     * hud1 and hud2 (2131362398, 2131362399) are separate from change_hud and button_hud; names
     * that share hud share no value.
     */
    public static int hud1;
    public static int hud2;
    public static int icon;
    public static int icon1;
    public static int icon2;
    public static int icon3;
    public static int icon4;
    public static int image;
    public static int imageView;
    /**
     * Ordering is by characters, not by the numeric value of a suffix. imageView15 gets 2131362413
     * and sits ahead of imageView2 at 2131362414, and linearLayout13 likewise comes before
     * linearLayout2.
     */
    public static int imageView15;
    public static int imageView2;
    public static int imageView3;
    public static int imageView4;
    public static int imageView5;
    public static int imageView6;
    public static int imageView7;
    public static int imageView8;
    public static int imageView9;
    public static int image_avatar;
    public static int image_container;
    public static int image_preview;
    public static int input_layout;
    public static int input_message;
    public static int input_message_layout;
    public static int join_now;
    public static int layoutDialogContainer;
    public static int layout_polygon_manage;
    public static int licences;
    public static int linearLayout;
    public static int linearLayout13;
    public static int linearLayout2;
    public static int linearLayout3;
    public static int linearLayout4;
    public static int linearLayout5;
    public static int linearLayout6;
    public static int loading;
    public static int location_name;
    public static int lottie;
    /**
     * btn_continue (2131362061), buttonContinue (2131362080) and m_continue (2131362502) are three
     * separate numbers. A lookup that uses the wrong one of these similar names gets a different
     * identifier, not an alias.
     */
    public static int m_continue;
    public static int main_title;
    public static int map;
    /**
     * map and mapFragment are adjacent values, 2131362506 and 2131362507. mapFragment is also the
     * target named by the home and downloaded-location action fields.
     */
    public static int mapFragment;
    public static int materialCardView;
    public static int materialCardView2;
    public static int max_speed;
    public static int multiple_choice;
    public static int my_location;
    public static int name;
    public static int nameTV;
    public static int native_container;
    public static int nav_home_xml;
    public static int nav_host_fragment;
    public static int next_radar_container;
    public static int no_entry_container;
    public static int no_payment;
    /**
     * option1 to option4 take four consecutive values, 2131362835 to 2131362838. Code should still
     * name each field rather than add to option1's value, since other runs of names here have
     * gaps.
     */
    public static int option1;
    public static int option2;
    public static int option3;
    public static int option4;
    public static int page_1_list;
    public static int page_2_list;
    public static int pager;
    public static int prep_checklist;
    public static int prep_guide;
    public static int preview_image;
    public static int pro;
    /**
     * progress, progressBar and progress_bar hold three distinct values, 2131362872, 2131362873
     * and 2131362874. Names that differ only by case or underscore are not interchangeable, and rv
     * (2131362910) and recycler_view (2131362888) likewise differ.
     */
    public static int progress;
    public static int progressBar;
    public static int progress_bar;
    public static int progress_text;
    public static int question;
    public static int question_count;
    public static int radarFragment;
    public static int radarSettingsFragment;
    public static int radars;
    public static int rate;
    public static int recycler_view;
    public static int recycler_view_container;
    public static int restore;
    public static int retake;
    public static int right_icon;
    public static int root;
    public static int rotate;
    public static int rv;
    public static int rv_exams;
    public static int rv_locations;
    public static int satelliteViewFragment;
    public static int save;
    public static int search_bar;
    public static int share;
    public static int signs;
    public static int skillsCategoryFragment;
    public static int skillsDetailFragment;
    public static int smartDrivingToolsFragment;
    /**
     * Speed-related names are not grouped. The current_speed names sit at 2131362177 to
     * 2131362183, average_speed at 2131362017 and max_speed at 2131362535, because position
     * follows a name's first characters, not its meaning.
     */
    public static int speed_container;
    public static int speed_limit;
    public static int speed_limit_container;
    public static int speed_unit;
    public static int start;
    public static int start_screen;
    public static int start_time;
    public static int subscribed_content;
    public static int subscription;
    public static int subscriptions_center;
    /**
     * Camel-case names beginning with testPrep sort among the t-words by character code, so
     * testPrepGuideFragment (2131363042) comes right before text (2131363043).
     */
    public static int testPrepChecklistCategoryFragment;
    public static int testPrepChecklistDetailFragment;
    public static int testPrepGuideFragment;
    public static int text;
    public static int text2;
    public static int text3;
    public static int text4;
    public static int textTV;
    public static int textView;
    public static int textView2;
    public static int textView3;
    public static int textView4;
    public static int textView5;
    public static int text_container;
    public static int text_message;
    public static int tire_maintenance;
    /**
     * Title-like names are spread across title, titleTV, title_textview, main_title, weekly_title
     * and yearlyTitle, each with its own value; this one is 2131363080.
     */
    public static int title;
    public static int titleTV;
    public static int title_textview;
    public static int toolbar;
    public static int toolbar2;
    public static int top_image;
    public static int trafficSignsFragment;
    public static int travelHistoryFragment;
    /**
     * unit_km and unit_mile take consecutive values, 2131363133 and 2131363134, but they are
     * independent fields and nothing here ties one to the other.
     */
    public static int unit_km;
    public static int unit_mile;
    public static int unsubscribed_content;
    public static int update;
    public static int view;
    public static int volume_level_bar;
    public static int volume_warning;
    public static int warning_lights;
    /**
     * The weekly_ names (2131363161 to 2131363165) and the yearly_ names form parallel sets. The
     * yearly set has badge and just_per_year entries that the weekly set lacks, and it uses
     * yearlyTitle where the weekly set uses weekly_title, so matching the two by suffix leaves
     * gaps.
     */
    public static int weekly_access;
    public static int weekly_access_bg;
    public static int weekly_per_price;
    public static int weekly_per_text;
    public static int weekly_title;
    /**
     * Sorts before yearly_access because a capital T has a lower character code than the
     * underscore, giving 2131363183 against 2131363184.
     */
    public static int yearlyTitle;
    public static int yearly_access;
    public static int yearly_access_bg;
    public static int yearly_badge;
    public static int yearly_just_per_year;
    public static int yearly_per_price;
    public static int yearly_per_text;
    public static int zoom_in;
    public static int zoom_out;
    
    static {
        // Runs once, when the class is first initialized. Any read of a field from another class
        // triggers this first, so readers in other classes always see the assigned values rather
        // than the default 0.
        R$id.AIAssistantFragment = 2131361792;
        R$id.action_appSettingsFragment_to_appSubscriptionFragment = 2131361860;
        R$id.action_downloadedLocationFragment_to_mapFragment = 2131361871;
        R$id.action_drivingAssistantFragment_to_AIAssistantFragment = 2131361872;
        R$id.action_drivingAssistantFragment_to_drivingAssistantSubmenuFragment = 2131361873;
        R$id.action_drivingAssistantFragment_to_skillsCategoryFragment = 2131361874;
        R$id.action_drivingAssistantSubmenuFragment_to_guideDetailFragment = 2131361875;
        R$id.action_drivingSkillsFragment_to_skillsCategoryFragment = 2131361876;
        R$id.action_drivingTestMenuFragment_to_appSettingsFragment = 2131361877;
        R$id.action_drivingTestMenuFragment_to_drivingTestSelectFragment = 2131361878;
        R$id.action_drivingTestMenuFragment_to_testPrepChecklistCategoryFragment = 2131361879;
        R$id.action_drivingTestMenuFragment_to_testPrepGuideFragment = 2131361880;
        R$id.action_drivingTestMenuFragment_to_trafficSignsFragment = 2131361881;
        R$id.action_drivingTestSelectFragment_to_drivingTestFragment = 2131361882;
        R$id.action_homeFragment_to_appSettingsFragment = 2131361883;
        R$id.action_homeFragment_to_drivingAssistantFragment = 2131361884;
        R$id.action_homeFragment_to_drivingSkillsFragment = 2131361885;
        R$id.action_homeFragment_to_drivingTestMenuFragment = 2131361886;
        R$id.action_homeFragment_to_mapFragment = 2131361887;
        R$id.action_homeFragment_to_smartDrivingToolsFragment = 2131361888;
        // The value 2131361889, between action_homeFragment_to_smartDrivingToolsFragment's
        // 2131361888 and this 2131361890, is taken by no field here. Identifiers are not dense, so
        // code must not compute one from another by adding an offset.
        R$id.action_mapFragment_to_downloadedLocationFragment = 2131361890;
        R$id.action_radarFragment_to_radarSettingsFragment = 2131361897;
        R$id.action_radarFragment_to_travelHistoryFragment = 2131361898;
        // Another skip: the travelHistoryFragment action at 2131361898 is followed by 2131361900,
        // and 2131361899 belongs to no field in this class.
        R$id.action_skillsCategoryFragment_to_skillsDetailFragment = 2131361900;
        R$id.action_smartDrivingToolsFragment_to_headUpFragment = 2131361901;
        R$id.action_smartDrivingToolsFragment_to_radarFragment = 2131361902;
        R$id.action_smartDrivingToolsFragment_to_satelliteViewFragment = 2131361903;
        R$id.action_testPrepChecklistCategoryFragment_to_testPrepChecklistDetailFragment = 2131361904;
        R$id.action_testPrepGuideFragment_to_guideDetailFragment = 2131361905;
        R$id.add_photo_layout = 2131361935;
        R$id.adh_rate_cancel = 2131361937;
        R$id.adh_rate_rate_now = 2131361938;
        R$id.adh_rate_ratingbar = 2131361939;
        R$id.adh_store_back = 2131361940;
        R$id.adh_store_rate_now = 2131361941;
        R$id.adh_store_ratingbar = 2131361942;
        R$id.ai = 2131361951;
        R$id.ai_bot = 2131361952;
        R$id.ai_bot_text = 2131361953;
        R$id.ai_button = 2131361954;
        // appSettingsFragment and appSubscriptionFragment get 2131361977 and 2131361978, while the
        // settings-to-subscription action field carries 2131361860, well apart from both.
        R$id.appSettingsFragment = 2131361977;
        R$id.appSubscriptionFragment = 2131361978;
        R$id.app_icon = 2131361981;
        R$id.app_name = 2131361983;
        R$id.arrow = 2131362007;
        R$id.average_speed = 2131362017;
        R$id.back = 2131362019;
        R$id.background = 2131362020;
        R$id.background_image = 2131362021;
        R$id.bg = 2131362035;
        R$id.bg1 = 2131362036;
        R$id.bg2 = 2131362037;
        R$id.bottom_icon = 2131362040;
        R$id.bottom_layout_wrapper = 2131362042;
        R$id.bottom_line = 2131362043;
        R$id.bottom_text = 2131362044;
        R$id.box = 2131362049;
        R$id.btn_check = 2131362060;
        R$id.btn_continue = 2131362061;
        R$id.btn_download = 2131362062;
        R$id.btn_locate = 2131362066;
        R$id.btn_zoomin = 2131362068;
        R$id.btn_zoomout = 2131362069;
        R$id.bubble = 2131362070;
        R$id.button = 2131362076;
        R$id.button1 = 2131362077;
        R$id.button2 = 2131362078;
        R$id.buttonAd = 2131362079;
        R$id.buttonContinue = 2131362080;
        R$id.button_add_photo = 2131362082;
        R$id.button_checklist = 2131362083;
        R$id.button_choose_from_gallery = 2131362084;
        R$id.button_controls = 2131362087;
        R$id.button_exam = 2131362088;
        R$id.button_exam_bg = 2131362089;
        R$id.button_hints = 2131362090;
        R$id.button_hud = 2131362091;
        R$id.button_icon = 2131362092;
        R$id.button_menu = 2131362094;
        R$id.button_radar = 2131362095;
        R$id.button_report = 2131362096;
        R$id.button_root = 2131362097;
        R$id.button_satellite = 2131362098;
        R$id.button_send = 2131362099;
        R$id.button_skills = 2131362100;
        R$id.button_start = 2131362101;
        R$id.button_subtitle = 2131362102;
        R$id.button_title = 2131362103;
        R$id.button_tools = 2131362104;
        R$id.button_vehicle_maintenance = 2131362105;
        R$id.buttons = 2131362106;
        R$id.cardView = 2131362112;
        R$id.cardView2 = 2131362113;
        R$id.cardView3 = 2131362114;
        R$id.center_logo = 2131362120;
        R$id.center_logo2 = 2131362121;
        R$id.change_hud = 2131362127;
        R$id.change_hud_text = 2131362128;
        R$id.checkbox = 2131362130;
        R$id.clock = 2131362140;
        R$id.close = 2131362142;
        R$id.correct = 2131362172;
        // current_speed, current_speed_1 and current_speed_2 are consecutive values, 2131362177 to
        // 2131362179. The unit fields that follow, current_speed_unit and current_speed_unit_2,
        // have no _1 form.
        R$id.current_speed = 2131362177;
        R$id.current_speed_1 = 2131362178;
        R$id.current_speed_2 = 2131362179;
        R$id.current_speed_container = 2131362180;
        R$id.current_speed_title = 2131362181;
        R$id.current_speed_unit = 2131362182;
        R$id.current_speed_unit_2 = 2131362183;
        R$id.date = 2131362189;
        R$id.delete = 2131362197;
        R$id.descriptionTV = 2131362200;
        R$id.dialog_button_left = 2131362219;
        R$id.dialog_button_right = 2131362220;
        R$id.dialog_text = 2131362225;
        R$id.dialog_title = 2131362226;
        R$id.distance = 2131362235;
        R$id.dot1 = 2131362236;
        R$id.dot2 = 2131362237;
        R$id.dot3 = 2131362238;
        R$id.dots = 2131362239;
        R$id.download_message_box = 2131362240;
        R$id.download_message_box_text = 2131362241;
        R$id.downloadedLocationFragment = 2131362242;
        R$id.drivingAssistantFragment = 2131362251;
        R$id.drivingAssistantSubmenuFragment = 2131362252;
        R$id.drivingSkillsFragment = 2131362253;
        R$id.drivingTestFragment = 2131362254;
        R$id.drivingTestMenuFragment = 2131362255;
        R$id.drivingTestSelectFragment = 2131362256;
        R$id.duration = 2131362258;
        R$id.fade = 2131362339;
        R$id.finish = 2131362346;
        R$id.flag = 2131362356;
        R$id.frameLayout = 2131362363;
        R$id.guideDetailFragment = 2131362379;
        R$id.guideline_center_horizontal = 2131362380;
        R$id.headUpFragment = 2131362382;
        R$id.history = 2131362391;
        R$id.homeFragment = 2131362394;
        R$id.hud1 = 2131362398;
        R$id.hud2 = 2131362399;
        R$id.icon = 2131362401;
        R$id.icon1 = 2131362402;
        R$id.icon2 = 2131362403;
        R$id.icon3 = 2131362404;
        R$id.icon4 = 2131362405;
        R$id.image = 2131362411;
        R$id.imageView = 2131362412;
        R$id.imageView15 = 2131362413;
        R$id.imageView2 = 2131362414;
        R$id.imageView3 = 2131362415;
        R$id.imageView4 = 2131362416;
        R$id.imageView5 = 2131362417;
        R$id.imageView6 = 2131362418;
        R$id.imageView7 = 2131362419;
        R$id.imageView8 = 2131362420;
        R$id.imageView9 = 2131362421;
        R$id.image_avatar = 2131362422;
        R$id.image_container = 2131362423;
        R$id.image_preview = 2131362424;
        R$id.input_layout = 2131362435;
        R$id.input_message = 2131362436;
        R$id.input_message_layout = 2131362437;
        R$id.join_now = 2131362452;
        R$id.layoutDialogContainer = 2131362457;
        R$id.layout_polygon_manage = 2131362459;
        R$id.licences = 2131362474;
        R$id.linearLayout = 2131362479;
        R$id.linearLayout13 = 2131362480;
        R$id.linearLayout2 = 2131362481;
        R$id.linearLayout3 = 2131362482;
        R$id.linearLayout4 = 2131362483;
        R$id.linearLayout5 = 2131362484;
        R$id.linearLayout6 = 2131362485;
        R$id.loading = 2131362491;
        R$id.location_name = 2131362494;
        R$id.lottie = 2131362496;
        R$id.m_continue = 2131362502;
        R$id.main_title = 2131362505;
        R$id.map = 2131362506;
        R$id.mapFragment = 2131362507;
        R$id.materialCardView = 2131362512;
        R$id.materialCardView2 = 2131362513;
        R$id.max_speed = 2131362535;
        // The largest jump in this class: from max_speed at 2131362535 to 2131362763, a difference
        // of 228 with no field in between.
        R$id.multiple_choice = 2131362763;
        R$id.my_location = 2131362765;
        R$id.name = 2131362766;
        R$id.nameTV = 2131362767;
        R$id.native_container = 2131362770;
        // nav_home_xml and nav_host_fragment are neighbours, 2131362776 and 2131362777, while the
        // app_nav_graph value is held in R$navigation, not here.
        R$id.nav_home_xml = 2131362776;
        R$id.nav_host_fragment = 2131362777;
        R$id.next_radar_container = 2131362797;
        R$id.no_entry_container = 2131362802;
        R$id.no_payment = 2131362803;
        R$id.option1 = 2131362835;
        R$id.option2 = 2131362836;
        R$id.option3 = 2131362837;
        R$id.option4 = 2131362838;
        R$id.page_1_list = 2131362844;
        R$id.page_2_list = 2131362845;
        R$id.pager = 2131362846;
        R$id.prep_checklist = 2131362864;
        R$id.prep_guide = 2131362865;
        R$id.preview_image = 2131362867;
        R$id.pro = 2131362871;
        R$id.progress = 2131362872;
        R$id.progressBar = 2131362873;
        R$id.progress_bar = 2131362874;
        R$id.progress_text = 2131362877;
        R$id.question = 2131362878;
        R$id.question_count = 2131362879;
        R$id.radarFragment = 2131362880;
        R$id.radarSettingsFragment = 2131362881;
        R$id.radars = 2131362882;
        R$id.rate = 2131362884;
        R$id.recycler_view = 2131362888;
        R$id.recycler_view_container = 2131362889;
        R$id.restore = 2131362893;
        R$id.retake = 2131362894;
        R$id.right_icon = 2131362901;
        R$id.root = 2131362903;
        R$id.rotate = 2131362905;
        R$id.rv = 2131362910;
        R$id.rv_exams = 2131362911;
        R$id.rv_locations = 2131362912;
        R$id.satelliteViewFragment = 2131362914;
        R$id.save = 2131362915;
        R$id.search_bar = 2131362934;
        R$id.share = 2131362946;
        R$id.signs = 2131362956;
        R$id.skillsCategoryFragment = 2131362958;
        R$id.skillsDetailFragment = 2131362959;
        R$id.smartDrivingToolsFragment = 2131362965;
        R$id.speed_container = 2131362974;
        R$id.speed_limit = 2131362975;
        R$id.speed_limit_container = 2131362976;
        R$id.speed_unit = 2131362977;
        R$id.start = 2131362994;
        R$id.start_screen = 2131362998;
        R$id.start_time = 2131362999;
        // subscribed_content (2131363012) and unsubscribed_content (2131363136) are far apart,
        // because the un prefix moves the second name among the u names.
        R$id.subscribed_content = 2131363012;
        R$id.subscription = 2131363013;
        R$id.subscriptions_center = 2131363014;
        R$id.testPrepChecklistCategoryFragment = 2131363040;
        R$id.testPrepChecklistDetailFragment = 2131363041;
        R$id.testPrepGuideFragment = 2131363042;
        R$id.text = 2131363043;
        R$id.text2 = 2131363044;
        R$id.text3 = 2131363045;
        R$id.text4 = 2131363046;
        R$id.textTV = 2131363051;
        R$id.textView = 2131363053;
        R$id.textView2 = 2131363054;
        R$id.textView3 = 2131363055;
        R$id.textView4 = 2131363056;
        R$id.textView5 = 2131363057;
        R$id.text_container = 2131363060;
        R$id.text_message = 2131363065;
        R$id.tire_maintenance = 2131363079;
        R$id.title = 2131363080;
        R$id.titleTV = 2131363085;
        R$id.title_textview = 2131363087;
        R$id.toolbar = 2131363089;
        R$id.toolbar2 = 2131363090;
        R$id.top_image = 2131363095;
        R$id.trafficSignsFragment = 2131363098;
        R$id.travelHistoryFragment = 2131363109;
        R$id.unit_km = 2131363133;
        R$id.unit_mile = 2131363134;
        R$id.unsubscribed_content = 2131363136;
        R$id.update = 2131363138;
        R$id.view = 2131363144;
        R$id.volume_level_bar = 2131363155;
        R$id.volume_warning = 2131363156;
        R$id.warning_lights = 2131363159;
        R$id.weekly_access = 2131363161;
        R$id.weekly_access_bg = 2131363162;
        R$id.weekly_per_price = 2131363163;
        R$id.weekly_per_text = 2131363164;
        R$id.weekly_title = 2131363165;
        R$id.yearlyTitle = 2131363183;
        R$id.yearly_access = 2131363184;
        R$id.yearly_access_bg = 2131363185;
        R$id.yearly_badge = 2131363186;
        R$id.yearly_just_per_year = 2131363187;
        R$id.yearly_per_price = 2131363188;
        R$id.yearly_per_text = 2131363189;
        R$id.zoom_in = 2131363195;
        // The last and largest value assigned here, 2131363196. It is below the smallest value in
        // R$layout, 2131558433, so the number ranges of these two classes do not overlap.
        R$id.zoom_out = 2131363196;
    }
    
    /**
     * Empty and private: nothing calls it, and it exists so that Java supplies no public default
     * constructor.
     */
    private R$id() {
    }
}
