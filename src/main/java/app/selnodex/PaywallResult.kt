package app.selnodex

import com.selnodex.errors.SelnodexError

/**
 * What loading a placement's paywall gave: the SDK's paywall view ([SelnodexUiScreen]), the
 * products for the app's own dialog ([CustomProductList]), or nothing ([LoadFailed]).
 */
sealed class PaywallResult

/** The placement's paywall could not be loaded. */
class LoadFailed(val error: SelnodexError) : PaywallResult()
