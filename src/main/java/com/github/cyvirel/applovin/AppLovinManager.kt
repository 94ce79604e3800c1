package com.github.cyvirel.applovin

import android.content.Context
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

/** The AppLovin set-up of the splash screen: its activity and whether the SDK reported ready. */
typealias AppLovinManager = SplashActivityHolder

val SplashActivityHolder.context: Context
    get() = activity

val SplashActivityHolder.initialized: Boolean
    get() = loaded

suspend fun SplashActivityHolder.initializeSdk(
    settings: AppLovinSdkInitializationConfiguration.Builder,
    onCompleted: () -> Any?,
) = AppLovinInitCoroutine.initialize(this, settings) { onCompleted() }
