/*
 * Holds the app's default remote-config values as one static map that is built once, when the
 * class is first loaded. The class is abstract and has no instance members, so it is only read
 * through its static field.
 */
package settings;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class AppConfigDefaults {
    /**
     * The map is typed as Object, so callers must cast it to Map before reading it, and each value
     * needs its own cast because the types are mixed: frequency_inters_key maps to the Integer 3,
     * onboarding_frequency to the String always, and paywall_enable to Boolean.TRUE. MapsKt.mapOf
     * keeps the pairs in the order they are listed, and if a key were repeated, only its last
     * value would remain.
     */
    public static final Object defaults = MapsKt.mapOf(new Pair("prinerel_app_id", "YOUR_PRINEREL_APP_ID"),new Pair("app_applovin_sdk_key", "YOUR_APPLOVIN_SDK_KEY"), new Pair("app_applovin_open_zone_id", "YOUR_APPLOVIN_OPEN_ZONE_ID"), new Pair("app_applovin_inters_zone_id", "YOUR_APPLOVIN_INTERS_ZONE_ID"), new Pair("app_applovin_native_120_zone_id", "YOUR_APPLOVIN_NATIVE_120_ZONE_ID"), new Pair("app_applovin_native_180_zone_id", "YOUR_APPLOVIN_NATIVE_180_ZONE_ID"), new Pair("app_open_enabled", Boolean.TRUE), new Pair("app_tutorial_inters_enabled", Boolean.TRUE), new Pair("app_menu_click_inters_enabled", Boolean.TRUE), new Pair("app_native_120_enabled", Boolean.TRUE), new Pair("app_native_180_enabled", Boolean.TRUE), new Pair("clarity_id", "YOUR_CLARITY_ID"), new Pair("on_resume_screen_enabled", Boolean.TRUE), new Pair("paywall_enable", Boolean.TRUE), new Pair("show_exit_after_inters_enabled", Boolean.TRUE), new Pair("frequency_inters_key", 3), new Pair("onboarding_frequency", "always"), new Pair("notif_permission", "home"), new Pair("notification_permission_nth_home_seen", 3), new Pair("notif_periodic_day_period", 1), new Pair("notif_periodic_enabled", Boolean.TRUE), new Pair("notif_periodic_title", "Let’s go! \uD83D\uDE98"), new Pair("notif_periodic_text", "You’re closer to mastering driving! \uD83C\uDFAF✨"));

}
