// Stand-in for the subscription SDK com.selnodex (paywalls, purchases, profiles). There is no store or
// Selnodex server here: the profile is this install's own and has no active access level (unpaid);
// purchases are not available. As its server would, it gives each placement asked for a paywall with
// the products of the sample file server/products.json, unless one is put in [paywalls] (a test may).
// Only a test (src/test) may give the profile an access level.
package com.selnodex

import android.app.Activity
import android.content.Context
import com.selnodex.errors.SelnodexError
import com.selnodex.errors.SelnodexErrorCode
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexEligibility
import com.selnodex.models.SelnodexLogHandler
import com.selnodex.models.SelnodexLogLevel
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPeriodUnit
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexProfileParameters
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.ErrorCallback
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult
import java.math.BigDecimal
import java.util.UUID
import org.json.JSONArray

object Selnodex {
    @JvmStatic
    var config: SelnodexConfig? = null
        private set

    @JvmStatic
    var profile: SelnodexProfile? = null

    @JvmStatic
    val integrationIdentifiers = HashMap<String, String>()

    @JvmStatic
    val attributions = HashMap<String, Any>()

    /** The paywall of each placement, where one is given instead of the sample products'. */
    @JvmStatic
    val paywalls = HashMap<String, SelnodexPaywall>()

    private var logHandler: SelnodexLogHandler? = null

    private fun log(message: String) = logHandler?.onLogMessageReceived(SelnodexLogLevel.INFO, message)

    private fun notActivated() = SelnodexError(SelnodexErrorCode.NOT_ACTIVATED, "Selnodex is not activated")

    @JvmStatic
    fun setLogHandler(handler: SelnodexLogHandler) {
        logHandler = handler
    }

    @JvmStatic
    fun activate(context: Context, config: SelnodexConfig) {
        this.config = config
        if (profile == null) {
            profile = SelnodexProfile(UUID.randomUUID().toString(), config.customerUserId, emptyMap())
        }
        log("activated with key " + config.publicSdkKey)
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<SelnodexResult<SelnodexProfile>>) {
        val current = profile
        callback.onResult(if (current != null) SelnodexResult.Success(current) else SelnodexResult.Error(notActivated()))
    }

    @JvmStatic
    fun identify(customerUserId: String, callback: ErrorCallback) {
        val current = profile ?: return callback.onResult(notActivated())
        profile = current.copy(customerUserId = customerUserId)
        callback.onResult(null)
    }

    @JvmStatic
    fun updateProfile(params: SelnodexProfileParameters, callback: ErrorCallback) {
        val current = profile ?: return callback.onResult(notActivated())
        profile = current.copy(customAttributes = current.customAttributes + params.customAttributes)
        callback.onResult(null)
    }

    @JvmStatic
    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        if (profile == null) return callback.onResult(notActivated())
        integrationIdentifiers[key] = value
        callback.onResult(null)
    }

    @JvmStatic
    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        if (profile == null) return callback.onResult(notActivated())
        attributions[source] = attribution
        callback.onResult(null)
    }

    @JvmStatic
    fun getPaywall(placementId: String, callback: ResultCallback<SelnodexResult<SelnodexPaywall>>) {
        val paywall = paywalls[placementId] ?: SelnodexPaywall(placementId, sampleProducts())
        callback.onResult(if (profile == null) SelnodexResult.Error(notActivated()) else SelnodexResult.Success(paywall))
    }

    /** The products that the sample file server/products.json lists. */
    private fun sampleProducts(): List<SelnodexPaywallProduct> {
        val json = Selnodex::class.java.getResourceAsStream("server/products.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
        val items = JSONArray(json)
        return (0 until items.length()).map { items.getJSONObject(it) }.map {
            SelnodexPaywallProduct(
                it.getString("vendorProductId"),
                SelnodexPaywallProduct.Price(
                    BigDecimal(it.getString("price")), it.getString("currencyCode"), it.getString("currencySymbol"),
                    it.getString("currencySymbol") + it.getString("price")
                ),
                SelnodexPaywallProduct.SubscriptionDetails(
                    SelnodexPaywallProduct.SubscriptionPeriod(SelnodexPeriodUnit.valueOf(it.getString("period")), it.getInt("units")),
                    SelnodexEligibility.valueOf(it.getString("introductoryOffer"))
                )
            )
        }
    }

    @JvmStatic
    fun getPaywallProducts(paywall: SelnodexPaywall, callback: ResultCallback<SelnodexResult<List<SelnodexPaywallProduct>>>) {
        callback.onResult(SelnodexResult.Success(paywall.products))
    }

    @JvmStatic
    fun makePurchase(
        activity: Activity,
        product: SelnodexPaywallProduct,
        callback: ResultCallback<SelnodexResult<SelnodexPurchaseResult>>
    ) {
        callback.onResult(SelnodexResult.Error(SelnodexError(SelnodexErrorCode.BILLING_UNAVAILABLE, "Billing is not available")))
    }

    @JvmStatic
    fun restorePurchases(callback: ResultCallback<SelnodexResult<SelnodexProfile>>) = getProfile(callback)
}
