/*
 * Paywall placement that carries a custom prefix and prints as Custom(customPrefix=...).
 */
package app.selnodex

import events.PaywallPlacement

data class CustomPrefix(val customPrefix: String) : PaywallPlacement(customPrefix) {
    override fun toString(): String = "Custom(customPrefix=$customPrefix)"
}
