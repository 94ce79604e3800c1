package settings;

import common.KeyValue;

import kotlin.collections.E_2;

public abstract class AppConfigDefaults {
    public static final Object defaults = E_2.N(new KeyValue("prinerel_app_id", "YOUR_PRINEREL_APP_ID"),new KeyValue("app_applovin_sdk_key", "YOUR_APPLOVIN_SDK_KEY"), new KeyValue("app_applovin_open_zone_id", "YOUR_APPLOVIN_OPEN_ZONE_ID"), new KeyValue("app_applovin_inters_zone_id", "YOUR_APPLOVIN_INTERS_ZONE_ID"), new KeyValue("app_applovin_native_120_zone_id", "YOUR_APPLOVIN_NATIVE_120_ZONE_ID"), new KeyValue("app_applovin_native_180_zone_id", "YOUR_APPLOVIN_NATIVE_180_ZONE_ID"), new KeyValue("app_open_enabled", Boolean.TRUE), new KeyValue("app_tutorial_inters_enabled", Boolean.TRUE), new KeyValue("app_menu_click_inters_enabled", Boolean.TRUE), new KeyValue("app_native_120_enabled", Boolean.TRUE), new KeyValue("app_native_180_enabled", Boolean.TRUE), new KeyValue("clarity_id", "YOUR_CLARITY_ID"), new KeyValue("on_resume_screen_enabled", Boolean.TRUE), new KeyValue("paywall_enable", Boolean.TRUE), new KeyValue("show_exit_after_inters_enabled", Boolean.TRUE), new KeyValue("frequency_inters_key", 3), new KeyValue("onboarding_frequency", "always"), new KeyValue("notif_permission", "home"), new KeyValue("notification_permission_nth_home_seen", 3), new KeyValue("notif_periodic_day_period", 1), new KeyValue("notif_periodic_enabled", Boolean.TRUE), new KeyValue("notif_periodic_title", "Let’s go! \\uD83D\\uDE98"), new KeyValue("notif_periodic_text", "You’re closer to mastering driving! \\uD83C\\uDFAF✨"));

}
