package events

/** Where a paywall was opened from; [name] is added to its analytics events (empty: none). */
open class PaywallPlacement(val name: String) {
    companion object {
        @JvmField
        val NO_PLACEMENT = PaywallPlacement("")
    }
}
