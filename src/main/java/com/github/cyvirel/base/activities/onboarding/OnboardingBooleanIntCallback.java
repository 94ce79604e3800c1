/*
 * Adapts one ValueCallback class to four static handlers on CommonOnboardingActivity, choosing the
 * handler by the selector fixed at construction and unboxing the argument to the type that handler
 * takes.
 */
package com.github.cyvirel.base.activities.onboarding;

import functions.ValueCallback;

public final class OnboardingBooleanIntCallback implements ValueCallback {
    public final CommonOnboardingActivity activity;
    public final int selector;

    public OnboardingBooleanIntCallback(CommonOnboardingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only selector 2 expects an Integer; 0, 1 and every other value cast to Boolean, so a
        // mismatched argument throws ClassCastException and a null throws NullPointerException on
        // unboxing.
        switch (selector) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return CommonOnboardingActivity.onBooleanResult(this.activity, booleanValue);
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return CommonOnboardingActivity.onBooleanUpdate(this.activity, booleanValue2);
            case 2:
                int intValue = ((Integer) obj).intValue();
                return CommonOnboardingActivity.onScrollStateChanged(this.activity, intValue);
            // Any selector outside 0 to 2, for example 3 or -1, lands here.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                return CommonOnboardingActivity.onBooleanChange(this.activity, booleanValue3);
        }
    }
}
