/*
 * Holds resource IDs for a rate dialog's rate and store stages and its rating bar; only the two
 * subtitles may be omitted, defaulting to null.
 */
package com.github.cyvirel.base.activities.rate_dialog

import androidx.annotation.Keep

@Keep
data class RateViewDialogConfig(
    val titleRateRes: Int,
    val subtitleRateRes: Int? = null,
    val titleStoreRes: Int,
    val subtitleStoreRes: Int? = null,
    val leftRateButtonRes: Int,
    val rightRateButtonRes: Int,
    val leftStoreButtonRes: Int,
    val rightStoreButtonRes: Int,
    val ratingBar: Int
)
