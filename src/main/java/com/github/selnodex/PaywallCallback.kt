package com.github.selnodex

import android.os.Handler
import android.os.Looper

/**
 * End of a paywall preload (kind 0: the default paywall's placement, 2: the discount placement):
 * the flow goes on with [action] on the main thread.
 */
class PaywallCallback(val kind: Int, val action: () -> Unit) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        Handler(Looper.getMainLooper()).post { action.invoke() }
        return Unit
    }
}
