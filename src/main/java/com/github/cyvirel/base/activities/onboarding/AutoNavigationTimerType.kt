package com.github.cyvirel.base.activities.onboarding

import androidx.annotation.Keep

@Keep
sealed class AutoNavigationTimerType
