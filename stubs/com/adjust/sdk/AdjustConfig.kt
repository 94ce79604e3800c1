// Stand-in for the Adjust SDK's AdjustConfig.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    @JvmField var logLevel: LogLevel = LogLevel.INFO
    @JvmField var onAttributionChangedListener: OnAttributionChangedListener? = null
    @JvmField var urlStrategyDomains: List<String> = emptyList()

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        onAttributionChangedListener = listener
    }

    fun setUrlStrategy(domains: List<String>, useSubdomains: Boolean, isDataResidency: Boolean) {
        urlStrategyDomains = domains
    }
}
