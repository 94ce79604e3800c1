// Stand-ins for the subscription SDK's models (com.selnodex.models).
package com.selnodex.models

import com.android.billingclient.api.Purchase
import java.math.BigDecimal

class SelnodexConfig private constructor(
    val publicSdkKey: String,
    val observerMode: Boolean,
    val customerUserId: String?,
    val ipAddressCollectionDisabled: Boolean,
    val adIdCollectionDisabled: Boolean,
) {
    class Builder(private val publicSdkKey: String) {
        private var observerMode = false
        private var customerUserId: String? = null
        private var ipAddressCollectionDisabled = false
        private var adIdCollectionDisabled = false

        fun withObserverMode(observerMode: Boolean) = apply { this.observerMode = observerMode }
        fun withCustomerUserId(customerUserId: String?) = apply { this.customerUserId = customerUserId }
        fun withIpAddressCollectionDisabled(disabled: Boolean) = apply { ipAddressCollectionDisabled = disabled }
        fun withAdIdCollectionDisabled(disabled: Boolean) = apply { adIdCollectionDisabled = disabled }
        fun build() = SelnodexConfig(publicSdkKey, observerMode, customerUserId, ipAddressCollectionDisabled, adIdCollectionDisabled)
    }
}

enum class SelnodexLogLevel { ERROR, WARN, INFO, VERBOSE }

fun interface SelnodexLogHandler {
    fun onLogMessageReceived(level: SelnodexLogLevel, message: String)
}

data class SelnodexProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val customAttributes: Map<String, Any> = emptyMap(),
) {
    data class AccessLevel(val id: String, val isActive: Boolean)
}

class SelnodexProfileParameters private constructor(val customAttributes: Map<String, Any>) {
    class Builder {
        private val attributes = LinkedHashMap<String, Any>()
        fun withCustomAttribute(key: String, value: String) = apply { attributes[key] = value }
        fun withCustomAttribute(key: String, value: Double) = apply { attributes[key] = value }
        fun build() = SelnodexProfileParameters(attributes)
    }
}

class SelnodexPaywall(val placementId: String, val products: List<SelnodexPaywallProduct>)

enum class SelnodexPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

enum class SelnodexEligibility { ELIGIBLE, INELIGIBLE, NOT_APPLICABLE }

class SelnodexPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val subscriptionDetails: SubscriptionDetails?,
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val currencySymbol: String, val localizedString: String)

    class SubscriptionPeriod(val unit: SelnodexPeriodUnit, val numberOfUnits: Int)

    class SubscriptionDetails(
        val subscriptionPeriod: SubscriptionPeriod,
        val introductoryOfferEligibility: SelnodexEligibility,
    )
}

sealed class SelnodexPurchaseResult {
    class Success(val profile: SelnodexProfile, val purchase: Purchase?) : SelnodexPurchaseResult()
    object UserCanceled : SelnodexPurchaseResult()
    object Pending : SelnodexPurchaseResult()
}
