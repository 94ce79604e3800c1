package com.github.cyvirel.base.activities.onboarding

/**
 * What moved the onboarding to the next page: the bottom button, the click overlay or the
 * auto navigation timer.
 */
enum class ClickType {
    BUTTON,
    OVERLAY,
    AUTO;

    // Written into event names such as "onboarding_1_button_clicked"
    override fun toString(): String = name.lowercase()
}
