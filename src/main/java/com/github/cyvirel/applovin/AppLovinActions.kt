/*
 * A function object whose action code decides what it does with its argument. With code 0 the
 * argument becomes AppLovin's user identifier. Any other code opens the mediation debugger, but
 * only once the SDK is initialized.
 */
package com.github.cyvirel.applovin

import com.applovin.sdk.AppLovinSdk
import logutil.AppLog as AdLog

class AppLovinActions(val manager: AppLovinManager, val action: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val value = p
        when (action) {
            0 -> {
                val adjustId = value as String
                AdLog.debug("ADH_AppLovinManager", "applovin sent adjustId")
                AppLovinSdk.getInstance(manager.context).settings.userIdentifier = adjustId
            }
            else -> {
                val s = AppLovinSdk.getInstance(manager.context)
                if (s != null && s.isInitialized) {
                    s.showMediationDebugger()
                }
            }
        }
    }
}
