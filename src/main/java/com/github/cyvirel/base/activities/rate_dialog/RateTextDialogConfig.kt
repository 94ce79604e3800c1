/*
 * Groups string resource IDs for a rate dialog's two stages, rate and store, each with a title, an
 * optional subtitle and left and right button texts.
 */
package com.github.cyvirel.base.activities.rate_dialog

import androidx.annotation.Keep
import com.github.cyvirel.utils.R

/**
 * Every field has a default, so callers pass only the texts they change; subtitles default to
 * null.
 */
@Keep
data class RateTextDialogConfig(
    val titleRateTextRes: Int = R.string.adh_design_rhn_would_you_like_to_rate_us,
    val subtitleRateTextRes: Int? = null,
    val titleStoreTextRes: Int = R.string.adh_rate_store_warning,
    val subtitleStoreTextRes: Int? = null,
    val leftRateButtonTextRes: Int = R.string.adh_cancel,
    val rightRateButtonTextRes: Int = R.string.adh_rate_now,
    val leftStoreButtonTextRes: Int = R.string.adh_cancel,
    val rightStoreButtonTextRes: Int = R.string.adh_submit
)
