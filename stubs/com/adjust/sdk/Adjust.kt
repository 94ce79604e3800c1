// Stand-in for the Adjust attribution SDK (com.adjust.sdk.Adjust). There is no Adjust server here: the
// SDK keeps its config and the events it is given; adid and attribution stay unknown (null) because only
// the server hands them out.
package com.adjust.sdk

import android.content.Context

object Adjust {
    @JvmStatic
    var config: AdjustConfig? = null
        private set
    private var enabled = true

    /** The push token the app last handed over (null until then). */
    @JvmStatic
    var pushToken: String? = null
        private set

    /** Events and ad revenues tracked since start, in order. */
    @JvmStatic
    val tracked = ArrayList<Any>()

    @JvmStatic
    fun initSdk(config: AdjustConfig?) {
        this.config = config
    }

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isEnabled(context: Context, listener: OnIsEnabledListener) = listener.onIsEnabledRead(enabled)

    @JvmStatic
    fun onResume() {}

    @JvmStatic
    fun onPause() {}

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        if (enabled && config != null) tracked.add(event)
    }

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {
        if (enabled && config != null) tracked.add(adRevenue)
    }

    @JvmStatic
    fun setPushToken(token: String, context: Context) {
        pushToken = token
    }

    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) = listener.onAdidRead(null)

    @JvmStatic
    fun getAttribution(listener: OnAttributionReadListener) = listener.onAttributionRead(null)
}
