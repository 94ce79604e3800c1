package events

import session.SessionType

/** Where a paywall was opened from; [name] is added to its analytics events (empty: none). */
open class PaywallPlacement(val name: String) {
    /** The purchase tag reported to prinerel: entry point and splash session count. */
    val prinerelTag: String
        get() = "premium_" + name + "_" + android.support.v4.media.session.b_2.j(SessionType.SPLASH)

    companion object {
        @JvmField
        val NO_PLACEMENT = PaywallPlacement("")
    }
}
