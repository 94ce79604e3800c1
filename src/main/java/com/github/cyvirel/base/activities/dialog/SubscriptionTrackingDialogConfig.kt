/*
 * Holds styling for a subscription-tracking dialog: optional background resource ids and a button
 * text color resource.
 */
package com.github.cyvirel.base.activities.dialog

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.github.cyvirel.utils.R

/**
 * The two backgrounds default to null, but the text color is never null and defaults to
 * R.color.adh_color_white.
 */
@Keep
data class SubscriptionTrackingDialogConfig(
    val backgroundRes: Int? = null,
    val buttonBackgroundRes: Int? = null,
    @ColorRes val buttonTextColorRes: Int = R.color.adh_color_white
)
