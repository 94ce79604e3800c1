package progress

import events.PaywallDismissResult
import kotlin.jvm.internal.Ref

/**
 * The paywall loading screen was closed (its close button, or the bar ran full) (kind 9): unless the
 * paywall's load has already been answered ([answered]), [onEvent] hears that the paywall is gone.
 */
class ProgressCancelCallback(val kind: Int, val answered: Ref.BooleanRef, val onEvent: ((Any?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        if (!answered.element) {
            answered.element = true
            onEvent?.invoke(PaywallDismissResult)
        }
    }
}
