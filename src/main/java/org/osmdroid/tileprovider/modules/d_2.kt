package org.osmdroid.tileprovider.modules

import android.view.View
import app.analytics.debug.Analytics

/**
 * Click helper of the in-house screens; also the base of the ad SDK's interstitial listeners
 * (shown [o], closed [p], failed [q], loaded [r]), which do nothing unless overridden.
 */
open class d_2() {
    constructor(kind: Int) : this()

    open fun o() {}

    open fun p() {}

    open fun q(errorCode: Int) {}

    open fun r() {}


    companion object {
        /** Sets [view]'s click action; a non-null [eventName] is logged to analytics on each click first. */
        @JvmStatic
        fun u(view: View, action: View.OnClickListener, eventName: String?) {
            view.setOnClickListener { clicked ->
                if (eventName != null) Analytics.logEvent(clicked.context, eventName)
                action.onClick(clicked)
            }
        }

        /** Same as [u]: the other name the dialogs and screens bind their clicks with. */
        @JvmStatic
        fun t(view: View, action: View.OnClickListener, eventName: String?) = u(view, action, eventName)
    }
}
