/*
 * Serves as the completion callback for two init steps, chosen by type: 0 takes the consent-check
 * result and 1 takes the Adjust event id. Each branch records progress through
 * activity.trackInitProgress and resumes the suspended coroutine only once, by checking and then
 * setting completedFlag. It then passes an outcome on to callback. The secondary constructors fix
 * type and the matching callback kind.
 */
package com.github.cyvirel.base.activities.splash

import app.consent.ConsentCheckError
import app.consent.ConsentCheckSuccess as ConsentCheckPassed
import com.github.cyvirel.utils.setting.ConsentCheckResult
import logutil.AppLog
import prefs.PreferenceStore
import prefs.BooleanDefault
import androidx.datastore.preferences.protobuf.P0_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class InitCallback(
    private val type: Int,
    private val activity: CommonSplashActivity<*>,
    private val completedFlag: Ref.BooleanRef,
    private val continuation: Continuation<Any?>,
    private val callback: Function1<*, *>
) : (Any?) -> Any? {
    /**
     * Consent form: type DEFAULT_INDEX, a callback taking a Boolean, and a continuation resumed
     * with Unit.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        completedFlag: Ref.BooleanRef,
        continuation: Continuation<Unit>,
        activity: CommonSplashActivity<*>,
        callback: (Boolean) -> Unit
    ): this(CommonSplashActivity.DEFAULT_INDEX, activity, completedFlag, continuation as Continuation<Any?>, callback)
    /**
     * Adjust form: type 1, the listener as callback, and a continuation resumed with the event id
     * or null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        activity: CommonSplashActivity<*>,
        completedFlag: Ref.BooleanRef,
        continuation: Continuation<String?>,
        callback: InterstitialStateListener
    ): this(1, activity, completedFlag, continuation as Continuation<Any?>, callback)
    override fun invoke(value: Any?): Any? {
        when(type) {
            // value must be a ConsentCheckResult here. On error the callback is never called: the
            // coroutine is resumed first, and then the step is tracked as failed.
            CommonSplashActivity.DEFAULT_INDEX -> when (val result = value as ConsentCheckResult) {
                is ConsentCheckError -> {
                    if (!completedFlag.element) {
                        completedFlag.element = true
                        continuation.resume(Unit)
                    }
                    logError("Consent check error: ${result.errorMessage}")
                    activity.trackInitProgress(SplashState.Failed, SplashAnalyticsEvent.InitConsent)
                }
                is ConsentCheckPassed -> {
                    activity.trackInitProgress(SplashState.Completed, SplashAnalyticsEvent.InitConsent)
                    val passed = result.isRequired
                    logInfo("Check Consent dialog completed, canRequestAds: ${result.canRequestAds}")
                    activity.sendEvent("user_passed_google_consent")
                    // Needs consent to be required and an AppTypeAds with showS1 and SPLASH
                    // routing. With the default AppTypeAds, isRequired true gives true and false
                    // gives false. Any other app type gives false, because the safe cast yields
                    // null.
                    val showInters = passed && (activity._appType as? AppTypeAds)?.showS1 == true && (activity._appType as? AppTypeAds)?.consentType == SplashDestination.SPLASH

                    (callback as (Boolean) -> Unit).invoke(showInters)
                    // The coroutine is resumed only after the callback has run.
                    if (!completedFlag.element) {
                        completedFlag.element = true
                        continuation.resume(Unit)
                    }
                }
            }
            1 -> {
                val eventId = value as String?
                callback as InterstitialStateListener
                // A null or empty id counts as failure: the coroutine resumes with null and the
                // listener also gets null.
                if (eventId.isNullOrEmpty()) {
                    activity.trackInitProgress(SplashState.Failed, SplashAnalyticsEvent.InitAdjust)
                    if (!completedFlag.element){
                        completedFlag.element= true
                        continuation.resume(null)
                    }
                    callback.invoke(null)
                } else {
                    activity.trackInitProgress(SplashState.Completed, SplashAnalyticsEvent.InitAdjust)

                    // Check if first_open event has already been sent
                    val firstEventSent = PreferenceStore.get("adjust_first_event", BooleanDefault(false))
                    // first_open is attempted only while the stored adjust_first_event flag is
                    // false, and the flag is stored as true right after the attempt.
                    if (!firstEventSent) {
                        logInfo("Sending first_open event to Adjust")

                        // Send event to Adjust
                        val eventId = activity.getAdjustEventId()
                        // This branch uses the id from the activity, scoped to this block; the id
                        // resumed and passed on below is still the one received in value. Nothing
                        // is tracked when P0_2.b is null, which only logs an error, or when the
                        // activity's id is null or blank.
                        if (P0_2.b == null) {
                            AppLog.error("ADH_Adjust", "Adjust SDK is not initialized. Please call init() first.")
                        } else if (eventId != null && !eventId.isBlank()) {
                            AppLog.debug("ADH_Adjust", "------------------------")
                            AppLog.debug("ADH_Adjust", "Sending event to Adjust...")
                            val event = AdjustEvent(eventId)
                            AppLog.debug("ADH_Adjust", "Tracking eventId: $eventId")
                            Adjust.trackEvent(event)
                            AppLog.debug("ADH_Adjust", "Sent event to Adjust.")
                        }

                        // Mark as sent to prevent duplicate sends in the future
                        PreferenceStore.put(true, "adjust_first_event")
                        logInfo("First_open event sent successfully")
                    } else {
                        logInfo("First_open event already sent, skipping")
                    }
                    if (!completedFlag.element){
                        completedFlag.element= true
                        continuation.resume(eventId)
                    }
                    callback.invoke(eventId)
                }
            }
        }

        return Unit
    }

    companion object {
        private fun logInfo(message: String) = AppLog.info("ADH_CommonSplash", message)
        private fun logError(message: String) = AppLog.error("ADH_CommonSplash", message)
    }
}
