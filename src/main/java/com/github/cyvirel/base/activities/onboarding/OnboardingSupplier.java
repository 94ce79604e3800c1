/*
 * Implements Function0 by delegating to one of six static supply methods on
 * CommonOnboardingActivity, picked by the selector fixed when the supplier is built.
 */
package com.github.cyvirel.base.activities.onboarding;

import kotlin.jvm.functions.Function0;

public final class OnboardingSupplier implements Function0 {
    public final CommonOnboardingActivity activity;
    public final int selector;

    public OnboardingSupplier(CommonOnboardingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 map one-to-one to handlers; any other value, negatives included, falls
        // to supplyItem. Results are returned as Object without casting.
        switch (selector) {
            case 0:
                return CommonOnboardingActivity.supplyValue(this.activity);
            case 1:
                return CommonOnboardingActivity.supplyResult(this.activity);
            case 2:
                return CommonOnboardingActivity.supplyState(this.activity);
            case 3:
                return CommonOnboardingActivity.supplyContent(this.activity);
            case 4:
                return CommonOnboardingActivity.supplyData(this.activity);
            default:
                return CommonOnboardingActivity.supplyItem(this.activity);
        }
    }
}
