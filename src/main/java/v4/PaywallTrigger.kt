package v4

import events.PaywallPlacement

/** The paywall the subscription screen's "join now" opens. */
object PaywallTrigger : PaywallPlacement("subscription")
