/*
 * Carries an optional interstitial ad for the exit dialog, which is null by default.
 */
package com.github.cyvirel.base.activities.dialog

import androidx.annotation.Keep
import ads.AdInterstitial

@Keep
data class ExitDialogIntersConfig(
    val intersAfterActivity: AdInterstitial? = null
)
