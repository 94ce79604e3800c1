/*
 * Mutable box for one CommonBaseInters reference, which is null until assigned.
 */
package com.github.cyvirel.base.activities.onboarding;

import com.github.cyvirel.core.interstitial.CommonBaseInters;

public final class OnboardingInterstitialHolder {
    public CommonBaseInters interstitial;
}
