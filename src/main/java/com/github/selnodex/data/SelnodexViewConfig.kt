/*
 * Holds the SDK key, the chosen onboarding paywall and loading-screen resource ids; every field
 * except the key and paywall has a default.
 */
package com.github.selnodex.data

import androidx.annotation.Keep
import com.github.selnodex.R
import com.github.cyvirel.utils.R as StringR

@Keep
data class SelnodexViewConfig(
    val publicSdkKey: String,
    val onboardingPaywallConfiguration: OnboardingPaywallConfiguration,
    val accessLevelKey: String = "premium",
    val progressAnimation: Int = R.raw.loading_anim,
    val progressText: Int = StringR.string.adh_app_is_launching,
    val progressViewBackground: Int = R.drawable.bg_loading,
)
