/*
 * Defines two fixed onboarding styles, dark and light. Each style pairs one background drawable
 * with four color resources. The getters return raw resource IDs rather than resolved colors or
 * drawables, so callers must resolve them through a Context or Resources before use. Any code that
 * accepts an OnboardingTheme works unchanged for either constant.
 */
package settings;

import kotlin.enums.EnumEntries;

import mt.driving.satelliteview.maps.R;

public enum OnboardingTheme {
    DARK(R.drawable.di_dark_mode_onb_bg, R.color.dark_mode_onboarding_bg_color, R.color.dark_mode_text_color, R.color.dark_mode_tint_1_color, R.color.dark_mode_tint_2_color),
    LIGHT(R.drawable.di_light_mode_onb_bg, R.color.light_mode_onboarding_bg_color, R.color.light_mode_text_color, R.color.light_mode_tint_1_color, R.color.light_mode_tint_2_color);

    private final int onbBackgroundRes;
    private final int onboardingBgColorRes;
    private final int textColorRes;
    private final int onboardingTintColor1Res;
    private final int onboardingTintColor2Res;
    /**
     * Built once from values() when the class loads, so getEntries returns the same shared list on
     * every call instead of the fresh array that values() creates each time.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * The arguments are the background drawable, background color, text color, first tint and
     * second tint, in that order; each constant passes them in that order, and swapping two would
     * still compile because all five are int.
     */
    OnboardingTheme(int onbBackgroundRes, int onboardingBgColorRes, int textColorRes, int onboardingTintColor1Res, int onboardingTintColor2Res) {
        this.onbBackgroundRes = onbBackgroundRes;
        this.onboardingBgColorRes = onboardingBgColorRes;
        this.textColorRes = textColorRes;
        this.onboardingTintColor1Res = onboardingTintColor1Res;
        this.onboardingTintColor2Res = onboardingTintColor2Res;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getOnbBackgroundRes() {
        return this.onbBackgroundRes;
    }

    public final int getOnboardingBgColorRes() {
        return this.onboardingBgColorRes;
    }

    public final int getOnboardingTintColor1Res() {
        return this.onboardingTintColor1Res;
    }

    public final int getOnboardingTintColor2Res() {
        return this.onboardingTintColor2Res;
    }

    public final int getTextColorRes() {
        return this.textColorRes;
    }
}
