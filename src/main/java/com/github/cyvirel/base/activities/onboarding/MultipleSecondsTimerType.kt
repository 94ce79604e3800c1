/*
 * Timer type holding a list of seconds; toString prints it as Multi(seconds=...).
 */
package com.github.cyvirel.base.activities.onboarding

data class MultipleSecondsTimerType(val seconds: List<Int>): AutoNavigationTimerType() {
    override fun toString(): String = "Multi(seconds=$seconds)"
}
