/*
 * Five possible sequences of screens after onboarding, each ending at MAIN.
 */
package com.github.cyvirel.base.activities.onboarding

import androidx.annotation.Keep

@Keep
enum class AfterOnboardingScenario {
    INTERS_PAYWALL_MAIN,
    PAYWALL_INTERS_MAIN,
    PAYWALL_MAIN,
    INTERS_MAIN,
    MAIN
}
