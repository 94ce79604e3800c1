/*
 * Runs one of three deferred steps, chosen by the constructor used: applying a fetched
 * configuration and starting consent and remote-config setup (kind 0), finishing initialization
 * and logging (kind 1), or forwarding a lifecycle event once (kind 2). The kind 0 step stores a
 * RemoteConfig on the initializer and sets analytics on or off. It then creates a consent state if
 * none exists and either requests a consent update or calls onInitFailed. Last, it fetches remote
 * config or clears that flag. The kind 1 step reads the holder kind 0 stored, so it relies on kind
 * 0 having run first. The payload, owner and fromCache fields mean different things per kind.
 */
package core

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.Arrays

import org.json.JSONObject

import app.ads.loader.AdTimerManager
import api.AdMostCacheRequester
import api.ApiRequest
import api.ApiRequestType
import ads.mediation.RemoteConfig
import consent.AppHarborSdk
import consent.UmpConsentFailureListener
import consent.UmpConsentState
import consent.UmpConsentSuccessListener
import tasks.RemoteConfigCallback
import app.firebase.support.AppVersionProvider
import mediation.MediationPreferences as PrineRelPrefs
import prinerel.testsuite.ui.AdLog as PrineRelLog
import prinerel.testsuite.ui.AdNetworkNames
import prinerel.testsuite.ui.PrineRelConfig
import prinerel.testsuite.ui.PrineRelInitializer
import prinerel.testsuite.ui.RemoteConfigManager
import prinerel.testsuite.ui.SessionAnalytics as PrineRelAnalytics

class ConfigRunnable : Runnable {
    /**
     * Selects the branch in run. The two initializer constructors set 0 and 1, and the lifecycle
     * constructor sets 2. The else branch in run handles any value other than 0 and 1.
     */
    val kind: Int
    /**
     * A JSONObject configuration for kinds 0 and 1, a LifecycleRegistry for kind 2. run casts it
     * without checks, so it must agree with kind.
     */
    val payload: Any?
    val owner: Any?
    var fromCache = false

    /**
     * Kind 2 stores the registry in payload and the event in owner. fromCache starts false and
     * later serves as a run-once latch.
     */
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        kind = 2
        this.payload = registry
        this.owner = event
    }

    /**
     * Kinds 0 and 1 take the same three values. Only the parameter order, with the JSONObject
     * before or after the Boolean, decides which constructor and so which kind is used.
     */
    constructor(init: PrineRelInitializer, cache: JSONObject, isCacheRequest: Boolean) {
        kind = 0
        this.owner = init
        this.payload = cache
        fromCache = isCacheRequest
    }

    /**
     * Stores the same fields as the kind 0 constructor, so run tells the two apart only by kind.
     */
    constructor(initializer: PrineRelInitializer, isCacheRequest: Boolean, config: JSONObject) {
        kind = 1
        this.owner = initializer
        fromCache = isCacheRequest
        this.payload = config
    }

    override fun run() {
        when (kind) {
            0 -> {
                val initializer = owner as PrineRelInitializer
                val config = payload as JSONObject
                // Replaces any earlier holder. The kind 1 branch later reads lDelay from this
                // holder.
                initializer.configHolder = RemoteConfig(config)
                try {
                    // The !! on meta throws when it is null. The catch below swallows that, so the
                    // analytics flag, the stored preference and registerPending all stay
                    // unchanged. Otherwise a true logUser disables analytics and persists that
                    // choice, and false enables it.
                    if (initializer.configHolder.run { meta!!; logUser }) {
                        PrineRelAnalytics.getInstance().enabled = false
                        PrineRelPrefs.instance().setBoolean("KEY_ANALYTICS_DISABLED", true)
                        initializer.registerPending = true
                    } else {
                        PrineRelAnalytics.getInstance().enabled = true
                        PrineRelPrefs.instance().setBoolean("KEY_ANALYTICS_DISABLED", false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val isCacheRequest = this.fromCache
                val harbor = AppHarborSdk.getInstance()
                var state = harbor.umpState
                // A consent state is only built when none exists and UMP was not disabled earlier.
                // If the SDK is not configured, state stays null and control reaches the failure
                // branch further down.
                if (state == null && !harbor.umpDisabled) {
                    if (!PrineRelConfig.getInstance().isConfigured()) {
                        Log.w("PRINEREL_LOG", "PrineRel must be init with configuration before using")
                    } else {
                        if (!PrineRelInitializer.canInitUmp() || PrineRelConfig.getInstance().disableUmp) {
                            Log.w("PRINEREL_LOG", "UMP initialization disabled ..!")
                            harbor.umpDisabled = true
                        } else {
                            // Checked again before creating, so an existing state is never
                            // replaced here.
                            if (harbor.umpState == null) {
                                try {
                                    // Looks up the UMP class by name first. If it is absent, UMP
                                    // is disabled and state stays null, and the same happens if
                                    // creation throws.
                                    if (AppVersionProvider.hasClass("com.google.android.ump.UserMessagingPlatform")) {
                                        val st = UmpConsentState()
                                        st.status = 0
                                        st.consentRequested = false
                                        harbor.umpState = st
                                    } else {
                                        Log.w("PRINEREL_LOG", "CMP UMP class not found ..!")
                                        harbor.umpDisabled = true
                                    }
                                } catch (ex: Exception) {
                                    harbor.umpDisabled = true
                                    ex.printStackTrace()
                                }
                            }
                            // Re-read so the null check below sees the state just created, or null
                            // when creation was skipped or failed.
                            state = harbor.umpState
                        }

                    }

                }
                if (state != null) {
                    // Both consent listeners and the direct load below report to this one
                    // callback.
                    val callback = RemoteConfigCallback(initializer, config, isCacheRequest, 7)
                    // The AdTimerManager activity takes priority, and the configured activity is
                    // only the fallback. UMP cannot start without one of them.
                    val activity = if (AdTimerManager.getInstance().activity != null) AdTimerManager.getInstance().activity else PrineRelConfig.getInstance().getActivity()
                    if (activity == null) {
                        Log.e("PRINEREL_LOG", "UMP can not be initialized without Activity, set PrineRelConfiguration.Builder Activity first ..!")
                        PrineRelConfig.getInstance().setFlag("UMP", false)
                        AdTimerManager.getInstance().visible = true
                        // Same outcome as the no-state branch below: the UMP flag is cleared,
                        // visible is set to true, and the initializer gets the same config and
                        // cache flag as a failure.
                        initializer.onInitFailed(config, isCacheRequest)
                    } else {
                        val params = ConsentRequestParameters.Builder().build()
                        state.consentInfo = UserMessagingPlatform.getConsentInformation(activity)
                        // The update request passes the state and callback through both listeners,
                        // so success and failure each lead back to the same callback.
                        state.consentInfo.requestConsentInfoUpdate(activity, params, UmpConsentSuccessListener(state, callback), UmpConsentFailureListener(state, callback))
                        // load is only started here when canRequest returns true right after the
                        // update request is issued.
                        if (state.canRequest()) {
                            state.load(callback)
                        }
                    }
                } else {
                    PrineRelConfig.getInstance().setFlag("UMP", false)
                    AdTimerManager.getInstance().visible = true
                    initializer.onInitFailed(config, isCacheRequest)
                }
                // A frequency of zero or less skips remote config entirely. For example, a value
                // of 0 logs the version line, clears the REMOTE_CONFIG flag and stops there.
                if (initializer.getFrequency() <= 0) {
                    Log.w("PRINEREL_LOG", "Remote Config Version : " + initializer.getFrequency())
                    PrineRelConfig.getInstance().setFlag("REMOTE_CONFIG", false)
                } else {
                    // makes sure the manager is created before the check
                    RemoteConfigManager.getInstance()
                    if (PrineRelConfig.getInstance().remoteConfig.getFrequency() <= 0) {
                        PrineRelLog.logEvent("Remote Config onReady", null)
                        PrineRelConfig.getInstance().setFlag("REMOTE_CONFIG", false)
                    } else {
                        // Sends the request with an empty body and a newly constructed
                        // RemoteConfigManager as handler, separate from the one getInstance
                        // returned above.
                        ApiRequest(ApiRequestType.REMOTE_CONFIG, "", RemoteConfigManager()).send("")
                    }
                }
            }
            1 -> {
                val init2 = owner as PrineRelInitializer
                val config2 = payload as JSONObject
                // These three calls run for cached and fresh configurations alike.
                PrineRelInitializer.checkTcfParameters(init2)
                init2.registerPendingInits(true)
                init2.requestAppSetId()
                // A configuration that came from cache is only logged, never stored again.
                if (this.fromCache) {
                    PrineRelLog.info("Prinerel initialized from cache")
                } else {
                    // Fresh configurations that carry AndroidFromCache are not stored either.
                    // Testers is removed from the caller's JSONObject itself, so the object passed
                    // in loses that key too.
                    if (!config2.has("AndroidFromCache")) {
                        config2.remove("Testers")
                        val nets = PrineRelConfig.getInstance().getNetworkNames()
                        PrineRelConfig.getInstance().getConsentStatusText()
                        // The key joins INIT*, the network names text and the version; for
                        // example, names text N gives INIT*N3.2.4. The lifetime comes from
                        // AndroidCacheDuration, or 30 when that key is missing.
                        val key = "INIT*" + nets + "3.2.4"
                        AdMostCacheRequester.getInstance().store(key, config2, ApiRequestType.INITIALIZATION, config2.optInt("AndroidCacheDuration", 30))
                    }
                }
                // Reads the holder that the kind 0 branch assigned.
                init2.delay = init2.configHolder.lDelay
                PrineRelConfig.getInstance().setFlag("CONFIGURATION", false)
                // The framed network list is only built when logging is enabled. The version and
                // app id lines below are logged either way.
                if (PrineRelLog.isEnabled()) {
                    PrineRelLog.info("\u250c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2510")
                    // Seven spaces pad the header row out to the frame width.
                    PrineRelLog.info("\u2502 Available Ad Networks" + CharArray(7).let { Arrays.fill(it, ' ')
                        String(it) } + "\u2502")
                    PrineRelLog.info("\u2502\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2502")
                    for (name in AdNetworkNames.list()) {
                        // Each name is padded to 26 characters. For example, a 10-character name
                        // gets 16 spaces, while a name of 26 or more gets none and pushes the
                        // closing edge outward.
                        val padLength = 26 - name.length
                        val padding = if (padLength > 0) CharArray(padLength).let { Arrays.fill(it, ' '); String(it) } else ""
                        PrineRelLog.info("\u2502 \u00bb " + name + padding + '\u2502')
                    }
                    PrineRelLog.info("\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2518")
                }
                PrineRelLog.info("PrineRel Version: [3.2.4]")
                PrineRelLog.info("PrineRel Application Id: [" + init2.appKey + "]")
                PrineRelLog.debug("PrineRel Version Build: [0b98988]")
            }
            else -> if (!this.fromCache) {
                val registry = payload as LifecycleRegistry
                registry.handleLifecycleEvent(this.owner as Lifecycle.Event)
                this.fromCache = true
            }
        }
    }

}
