/*
 * Base type for the onboarding auto-navigation timer settings, kept under shrinking.
 */
package com.github.cyvirel.base.activities.onboarding

import androidx.annotation.Keep

@Keep
abstract class AutoNavigationTimerType
