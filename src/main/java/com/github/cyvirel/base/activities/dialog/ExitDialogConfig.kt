/*
 * Holds the exit dialog's optional title, subtitle and left/right button labels, each given either
 * as a string resource id or as literal text.
 */
package com.github.cyvirel.base.activities.dialog

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * Every field defaults to null, so a caller sets only the parts it needs.
 */
@Keep
data class ExitDialogConfig(
    @StringRes
    val titleRes: Int? = null,
    @StringRes
    val subtitleRes: Int? = null,
    val titleText: String? = null,
    val subtitleText: String? = null,
    @StringRes
    val leftButtonRes: Int? = null,
    @StringRes
    val rightButtonRes: Int? = null,
    val leftButtonText: String? = null,
    val rightButtonText: String? = null
)
