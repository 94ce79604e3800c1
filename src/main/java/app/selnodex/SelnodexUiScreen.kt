/*
 * Paywall result that carries a localized SelnodexUI view configuration and prints as
 * SelnodexUI(viewConfiguration=...).
 */
package app.selnodex

import com.selnodex.ui.SelnodexUI

data class SelnodexUiScreen(
    val viewConfiguration: SelnodexUI.LocalizedViewConfiguration,
) : PaywallResult() {
    override fun toString(): String = "SelnodexUI(viewConfiguration=$viewConfiguration)"
}
