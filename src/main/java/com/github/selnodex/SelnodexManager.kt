/*
 * Process-wide state and helpers around the Selnodex SDK. loadProducts fetches a placement's
 * paywall and products and caches the products for dialogs to read through
 * getProductsForPlacement. It hands the outcome to its callback and, once, to every handler
 * registered for that placement. syncProfile turns a profile's access level into the stored
 * subscription status and identifies anonymous users. trackPurchase formats a purchase for the
 * purchase tracker and queues it until the tracker is initialized.
 */
package com.github.selnodex

import app.analytics.debug.Analytics
import billing.SubscriptionState
import app.lifecycle.ConsentUiHelper
import iap.IapLog
import iap.InitObservable
import iap.PendingPurchaseObserver
import iap.PurchaseSender
import iap.PurchaseTracker
import logutil.AppLog
import prefs.PreferenceStore
import session.SessionType
import com.github.selnodex.data.SelnodexViewConfig
import com.github.selnodex.data.ConfigurationEventNames
import com.github.selnodex.data.ConfigurationEvents
import app.selnodex.FailedEvent
import app.selnodex.CustomProductList
import app.selnodex.LoadFailed
import app.selnodex.PaywallResult

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log

import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.SelnodexResult
import com.selnodex.ui.SelnodexUI
import com.android.billingclient.api.Purchase

import java.math.BigDecimal
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Singleton manager for Selnodex SDK operations.
 */
internal object SelnodexManager {
    /**
     * Holds the accessLevelKey, and syncProfile fails until this is set.
     */
    @Volatile var viewConfig: SelnodexViewConfig? = null
    /** The customer user id the app has set for Selnodex, if any. */
    @Volatile var customerUserId: String? = null
    /**
     * Generated once per process on first use and never stored here, so a new process gets a new
     * id.
     */
    val anonymousId: Lazy<String> = lazy { UUID.randomUUID().toString() }
    /**
     * Weak references, so a cached configuration can be collected; a reference read from here can
     * return null.
     */
    val placementCache = mutableMapOf<String, java.lang.ref.WeakReference<SelnodexUI.LocalizedViewConfiguration>>()
    /**
     * Written from SDK callbacks and read by dialogs; a later load of the same placement replaces
     * the list.
     */
    private val productsByPlacement = mutableMapOf<String, List<SelnodexPaywallProduct>>()
    /** Who waits for a placement's paywall to load; each hears the [PaywallResult] once. */
    private val pendingResults = mutableMapOf<String, MutableList<(Any?) -> Any?>>()

    /** [handler] hears, on the main thread, how the next load of [placementId]'s paywall ends. */
    fun register(placementId: String, handler: (Any?) -> Any?) {
        // Handlers pile up per placement until the next deliver for it; duplicates are kept and
        // each is called.
        synchronized(pendingResults) { pendingResults.getOrPut(placementId) { mutableListOf() }.add(handler) }
    }

    private fun deliver(placementId: String, result: PaywallResult) {
        // The list is removed inside the lock, so each handler is called at most once; with no
        // handlers, nothing is posted.
        val handlers = synchronized(pendingResults) { pendingResults.remove(placementId) } ?: return
        // Handlers run later on the main thread, outside the lock.
        ConsentUiHelper.mainHandler.post { handlers.forEach { it.invoke(result) } }
    }

    fun loadProducts(placementId: String, callback: (List<SelnodexPaywallProduct>) -> Unit) {
        // The coroutine only starts the SDK request; the callback and deliver run on whichever
        // thread the SDK calls back on.
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the placement's paywall and cache its products.
            Selnodex.getPaywall(placementId) { paywallResult ->
                when (paywallResult) {
                    is SelnodexResult.Success -> Selnodex.getPaywallProducts(paywallResult.value) { productsResult ->
                        val products = when (productsResult) {
                            is SelnodexResult.Success -> productsResult.value
                            is SelnodexResult.Error -> emptyList()
                        }
                        // A failed product fetch arrives here as an empty list, so it is cached
                        // and delivered as a successful load with no products.
                        productsByPlacement[placementId] = products
                        // Loaded, with no SDK view configuration: the app's own dialog shows the products.
                        placementCache[placementId] = java.lang.ref.WeakReference(null)
                        callback(products)
                        deliver(placementId, CustomProductList(products))
                    }
                    is SelnodexResult.Error -> {
                        // A paywall error leaves any earlier cached products in place and delivers
                        // LoadFailed instead.
                        callback(emptyList())
                        deliver(placementId, LoadFailed(paywallResult.error))
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list both for placements never loaded and for ones that loaded no products.
     */
    fun getProductsForPlacement(placementId: String): List<SelnodexPaywallProduct> =
        productsByPlacement[placementId] ?: emptyList()

    fun trackPurchase(activity: Activity, purchase: Purchase, product: SelnodexPaywallProduct, prinerelTag: String) {
        val entryPoint = android.support.v4.media.session.b_2.j(SessionType.SPLASH)
        // sentInfo holds one tag: with prinerelTag HOME and a b_2.j value of 3, it is
        // premium_HOME_3.
        val sentInfo = arrayOf("premium_${prinerelTag + "_" + entryPoint}")
        val tracker = PurchaseTracker.getInstance()
        val originalJson = purchase.originalJson
        val signature = purchase.signature
        // The amount is scaled to micros, so a price of 4.99 becomes 4990000.0.
        val priceAmountMicros = product.price.amount.multiply(BigDecimal.valueOf(1000000L)).toDouble()
        val currencyCode = product.price.currencyCode
        // True when the app is built debuggable; the value is passed through to the sender or
        // observer.
        val isDebug = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Send the purchase now, or queue it until the tracker is ready; skip it while another one is in flight.
        run {
            // An in-flight purchase stops the whole send before any JSON is built.
            if (tracker.isPurchaseOngoing) {
                IapLog.info("There is an ongoing purchase, please wait to send a new one..!", null)
                return@run
            }
            val priceData = JSONObject()
            try {
                // JSONObject.put throws for a NaN or infinite double, which ends the send after
                // logging.
                priceData.put("price_amount_micros", priceAmountMicros)
                priceData.put("price_currency_code", currencyCode)
            } catch (e: Exception) {
                Log.e(
                    "PRINEREL_LOG",
                    "trackIAP Something went wrong with your Purchase data (priceAmountMicros :" + priceAmountMicros +
                        " - currency : " + currencyCode + ")"
                )
                e.printStackTrace()
                return@run
            }
            val priceInfo = priceData.toString()
            when {
                // The flag is checked again before sending. With an initialized tracker the
                // purchase is sent at once.
                tracker.isPurchaseOngoing ->
                    IapLog.info("There is an ongoing purchase, please wait to send a new one..!", null)
                tracker.isInitialized ->
                    PurchaseSender.getInstance().send(originalJson, signature, priceInfo, sentInfo, isDebug)
                else -> {
                    // Otherwise the flag is set and an observer waits for initialization, so later
                    // purchases are skipped until the flag is cleared.
                    tracker.isPurchaseOngoing = true
                    val observer = PendingPurchaseObserver(tracker, originalJson, signature, priceInfo, sentInfo, isDebug)
                    tracker.pendingObserver = observer
                    InitObservable.instance.addObserver(observer)
                }
            }
        }
        // This runs after the block in every case, including when the purchase was skipped or
        // queued.
        AppLog.debug("ADH_SelnodexManager", "Prinerel event sent successfully: ${sentInfo[0]}")
    }

    /**
     * Logs the event with the b_2.j value under splash_session_count, the placement id when it is
     * non-null and, for FailedEvent names, the error message.
     */
    fun logConfigurationEvent(events: ConfigurationEvents, placementId: String?) {
        val context = ConsentUiHelper.appContext
        val entryPoint = android.support.v4.media.session.b_2.j(SessionType.SPLASH)
        val bundle = Bundle().apply {
            putInt("splash_session_count", entryPoint)
            placementId?.let { putString("placement_id", it) }
            when (val name = events.name) {
                is FailedEvent -> {
                    putString("error_message", name.errorMessage)
                }
                else -> {}
            }
        }
        Analytics.logEventWithBundle(context, events.event, bundle)
    }

    fun syncProfile(profile: SelnodexProfile, callback: (Boolean, String) -> Unit) {
        val accessLevelKey = viewConfig?.accessLevelKey
        // Without a key the status cannot be read, so the callback reports failure and nothing is
        // stored.
        if (accessLevelKey.isNullOrBlank()) {
            val message = "Access level key is null. Ensure SelnodexViewConfig is set before calling syncProfile."
            AppLog.warn("ADH_SelnodexManager", message)
            callback.invoke(false, message)
            return
        }

        // A missing access level counts as inactive; the result is kept in memory and in
        // preferences.
        val isActive = profile.accessLevels[accessLevelKey]?.isActive == true
        SubscriptionState.isActive = isActive
        PreferenceStore.saveBoolean(isActive, "subscription_status")

        // A profile without a customer user id is identified with the anonymous id. The callback
        // then reports the SDK's error message, or success when there is no error.
        if (profile.customerUserId.isNullOrBlank() && anonymousId.value.isNotBlank()) {
            Selnodex.identify(anonymousId.value) { error ->
                callback.invoke(error == null, error?.message ?: "Profile fetched successfully")
            }
        } else {
            callback.invoke(true, "Profile fetched successfully")
        }
    }

    fun syncProfileDefault(profile: SelnodexProfile) {
        // For callers that do not need the outcome; the status is still stored.
        syncProfile(profile) { _, _ -> }
    }

    /**
     * The code and message are lowercased, and each run of other characters in the message becomes
     * one underscore. Outer underscores are trimmed and the key is cut to 40 characters. Code
     * NETWORK_ERROR with message "Timed out!" gives network_error_timed_out, and an empty message
     * gives network_error.
     */
    fun formatErrorKey(error: SelnodexError): String {
        val code = error.selnodexErrorCode.name.lowercase(Locale.ROOT).trim()
        val msg = (error.message ?: "").lowercase(Locale.ROOT).trim()
        val key = "${code}_${msg.replace(Regex("[^a-z0-9]+"), "_")}".trim('_')
        return key.take(40)
    }
}
