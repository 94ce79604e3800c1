package app.selnodex

import com.selnodex.models.SelnodexPaywallProduct

/** The products a placement's paywall offers (empty when it could not be loaded). */
class PaywallResult(val placementId: String, val products: List<SelnodexPaywallProduct>)
