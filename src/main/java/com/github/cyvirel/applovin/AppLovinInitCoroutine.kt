/*
 * Starts the AppLovin SDK from a coroutine, first registering the device's advertising id for test
 * ads when that applies. The advertising id is looked up on Dispatchers.IO, and any exception
 * yields null, so initialization still goes ahead. On completion, manager.loaded is set before
 * onCompleted runs.
 */
package com.github.cyvirel.applovin

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PreferenceDefault
import prefs.PreferenceStore

internal object AppLovinInitCoroutine {
    suspend fun initialize(
        manager: AppLovinManager,
        settings: AppLovinSdkInitializationConfiguration.Builder,
        onCompleted: () -> Unit
    ) {
        // Debuggable builds register this device's advertising id as a test device
        if (manager.context.applicationInfo.flags and 2 != 0) {
            val realIdTesting =
                PreferenceStore.get("ads_real_id_testing", PreferenceDefault(false))
            // Setting the ads_real_id_testing preference to true skips test-device registration,
            // so a debuggable build then gets ordinary ads.
            if (!realIdTesting) {
                val id = withContext(Dispatchers.IO) {
                    try {
                        AdvertisingIdClient.getAdvertisingIdInfo(manager.context).id
                    } catch (e: Exception) {
                        null
                    }
                }
                if (id != null) settings.setTestDeviceAdvertisingIds(listOf(id))
            }
        }
        AppLovinSdk.getInstance(manager.context).initialize(settings.build()) {
            manager.loaded = true
            onCompleted()
        }
    }
}
