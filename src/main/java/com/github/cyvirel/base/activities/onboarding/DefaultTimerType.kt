/*
 * Timer type with one shared DEFAULT instance held in its companion.
 */
package com.github.cyvirel.base.activities.onboarding

class DefaultTimerType: AutoNavigationTimerType() {
    companion object {
        val DEFAULT = DefaultTimerType()
    }
}
