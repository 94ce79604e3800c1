/*
 * Routes view clicks to one of two static handlers on CommonOnboardingActivity, chosen once by the
 * selector given at construction.
 */
package com.github.cyvirel.base.activities.onboarding;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {
    public final CommonOnboardingActivity activity;
    public final int selector;

    public OnboardingClickListener(CommonOnboardingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CommonOnboardingActivity.handleClick(this.activity, view);
                break;
            // Every selector other than 0 goes to handleTap, not just 1.
            default:
                CommonOnboardingActivity.handleTap(this.activity, view);
                break;
        }
    }
}
