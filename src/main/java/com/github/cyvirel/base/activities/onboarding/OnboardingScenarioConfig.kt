/*
 * Settings for an onboarding run: the activity to open next, the post-onboarding scenario
 * (PAYWALL_INTERS_MAIN by default), the back icon, overlay visibility and the timer type.
 */
package com.github.cyvirel.base.activities.onboarding

import androidx.annotation.Keep

import com.github.cyvirel.base.R

@Keep
data class OnboardingScenarioConfig(
    val nextActivity: Class<*>,
    val afterOnboardingScenario: AfterOnboardingScenario = AfterOnboardingScenario.PAYWALL_INTERS_MAIN,
    val isMultipleOnboardingEnabled: Boolean = false,

    val defaultBackButtonResourceId: Int? = R.drawable.ic_back,

    val isClickOverlayVisible: Boolean = true,
    val autoNavigationTimerType: AutoNavigationTimerType = SingleSecond()
)
