package events

import com.selnodex.errors.SelnodexError

/** What happened on a paywall; [name] is the analytics event it is logged as. */
abstract class ResultValue(val name: String)

object PaywallShownResult : ResultValue("paywall_shown")

object PaywallDismissResult : ResultValue("paywall_dismissed")

class PaywallErrorResult(val error: SelnodexError) : ResultValue("paywall_error_occurred")

object PurchaseStartedResult : ResultValue("paywall_purchase_started")

object PurchaseSuccessResult : ResultValue("paywall_purchase_success")

object RestoreStartedResult : ResultValue("paywall_restore_started")

object RestoreSuccessResult : ResultValue("paywall_restore_success")

object RestoreFailedResult : ResultValue("paywall_restore_failed")
