/*
 * Base paywall dialog that records analytics over the paywall's lifecycle and turns paywall events
 * into UI reactions. When its view is created, it registers a double-press back handler, tags the
 * Selnodex profile with the entry point and logs that the screen was seen. Events arrive through
 * onEvent, which forwards them to onEventEmitted and logs each event name once between dismisses.
 * It then dismisses on purchase success, restore success or a dismiss event, or shows a toast for
 * failures. dismiss logs the close and clears the once-only set.
 */
package com.github.selnodex

import app.analytics.debug.Analytics
import events.PaywallDismissResult
import events.PaywallErrorResult
import events.PaywallPlacement
import events.PaywallShownResult
import events.PurchaseStartedResult
import events.PurchaseSuccessResult
import events.RestoreFailedResult
import events.RestoreStartedResult
import events.RestoreSuccessResult
import events.ResultValue
import logutil.AppLog
import session.SessionType
import com.github.cyvirel.utils.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfileParameters

open class PaywallDialog : FullScreenDialogFragment() {

    /**
     * Time in milliseconds of the last back press that did not close the dialog. The starting
     * value of 0 means the first press only arms the close.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Outside observer that receives every event before the logging and dismissal here, dismiss
     * events included.
     */
    var onEventEmitted: ((ResultValue) -> Unit)? = null
    /**
     * Names of events already logged to analytics since the last dismiss, so a repeated event is
     * not logged twice.
     */
    private val sentEvents = mutableSetOf<String>()
    /**
     * The entry point name goes into analytics bundles, event names and the profile tag.
     * onViewCreated reads it, so its value at that moment is what the profile tag and the
     * screen-seen event carry.
     */
    var paywallEntryPoint: PaywallPlacement = PaywallPlacement.NO_PLACEMENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        android.support.v4.media.session.b_2.m(SessionType.PAYWALL)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // The cast below requires the dialog to be a ComponentDialog.
        val paywallBackPressedListener: OnBackPressedCallback.() -> Unit = { handleBackPress(this) }
        (dialog as ComponentDialog).let { dialog ->
            dialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = paywallBackPressedListener)
        }
        val bundle = Bundle().apply {
            putString("entry_point", paywallEntryPoint.name)
        }

        // The tag joins a fixed prefix, the entry point and the b_2.j value: an entry point named
        // HOME and a value of 3 give premium_HOME_3.
        val prinerelTag = "premium_" + paywallEntryPoint.name + "_" + android.support.v4.media.session.b_2.j(SessionType.SPLASH)
        val profileParameters = SelnodexProfileParameters.Builder()
            .withCustomAttribute("tag", prinerelTag)
            .build()
        // The callback receives null on success; any error is ignored and does not affect the
        // dialog.
        Selnodex.updateProfile(profileParameters) {
            when (it) {
                null -> Log.i("PRINEREL_LOG", "trackIAP selnodexProfile updated successfully")
                else -> {/* ignore */}
            }
        }

        // requireActivity throws when the fragment is detached, so logging runs only while an
        // activity is attached.
        if (isAdded && activity != null) {
            Analytics.logEventWithBundle(requireActivity(), "paywall_screen_seen", bundle)
        }
    }

    /**
     * onEvent also calls this for success and dismiss events, and every call made while attached
     * logs paywall_page_closed.
     */
    override fun dismiss() {

        val bundle = Bundle().apply {
            putString("entry_point", paywallEntryPoint.name)
        }
        if (isAdded && activity != null) {
            Analytics.logEventWithBundle(requireActivity(), "paywall_page_closed", bundle)
        }
        parentFragmentManager.let {
            // A normal dismiss happens only when state is not yet saved and the fragment is
            // resumed. Otherwise a state-loss dismiss is tried, but only while attached and not
            // already being removed.
            if (!it.isStateSaved && isResumed) {
                super.dismiss()
            } else if (isAdded && !isRemoving) {
                try {
                    // An IllegalStateException from the fragment manager is caught and dropped, so
                    // the caller carries on.
                    super.dismissAllowingStateLoss()
                } catch (_: IllegalStateException) {
                    // Ignored
                }
            }
        }
        // Clearing lets the same event names be logged again if this instance is shown again.
        sentEvents.clear()
    }

    /**
     * Retrieves the navigation bar height in pixels, using a default value
     * when the resource ID is unavailable.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    internal fun getNavigationBarHeight(): Int {
        if (context == null) return 0
        // The platform dimension is looked up by name in the android package. getIdentifier
        // returns 0 when it is absent, which selects the fallback.
        val resourceId = context?.resources?.getIdentifier("navigation_bar_height", "dimen", "android")
         return if (resourceId!! > 0) {
             context?.resources?.getDimensionPixelSize(resourceId) ?: 0
         } else {
             // Fallback to 24dp (converted to pixels) as a default estimate
             (24 * context?.resources?.displayMetrics?.density!!).toInt()
         }
    }

    internal fun onEvent(event: ResultValue) {
        onEventEmitted?.invoke(event)

        // Check if this is a common event to be sent one time per page.
        if (event !is PaywallDismissResult) {

            // Retrieve the attached placement to tie this event to a paywall entry point.
            val paywallEntryPoint = paywallEntryPoint
            // Duplicates are detected by event name, not by the event object.
            val eventName = event.name

            // Prevent duplicate calls by tracking which events have already been sent.
            if (!sentEvents.contains(eventName)) {
                // Verify the fragment is attached before interacting with the activity.
                if (isAdded) {
                    // Append the entry point so each paywall page is tracked separately.
                    if (paywallEntryPoint.name.isNotEmpty()) {
                        // With entry point HOME, an event named paywall_shown is logged as
                        // paywall_shown_HOME.
                        Analytics.logEvent(requireActivity(), "${eventName}_${paywallEntryPoint.name}")
                    } else {
                        // Fallback if no entry point is specified.
                        Analytics.logEvent(requireActivity(), eventName)
                    }
                    // Mark this event as sent.
                    sentEvents.add(eventName)
                }
            }
        }
        when (event) {
            is PurchaseSuccessResult -> {
                // Dismissing here also logs paywall_page_closed and clears sentEvents.
                if (isAdded && activity != null) dismiss()
            }
            is RestoreFailedResult -> {
                // Show a toast message indicating restore failure.
                context?.let { context ->
                    val message = getString(R.string.adh_failed_to_restore)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            is RestoreSuccessResult -> {
                if (isAdded && activity != null) dismiss()
            }
            is PaywallErrorResult -> {
                // Show a toast message with error details.
                context?.let { context ->
                    val message = event.error.localizedMessage
                        ?: getString(R.string.adh_error_occurred)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                // The error is also logged, wrapped in a new Throwable that carries only its
                // message.
                AppLog.error(TAG, "onEvent: ", Throwable(event.error.localizedMessage))
            }
            // Started and shown events need no UI reaction; they have already been forwarded and
            // logged above.
            PurchaseStartedResult -> {

            }
            PaywallShownResult -> {

            }
            // A dismiss event only closes the dialog; it is forwarded, but the once-only logging
            // above skips it.
            PaywallDismissResult -> {
                if (isAdded && activity != null) dismiss()
            }

            RestoreStartedResult -> {

            }
        }

    }

    /**
     * Extension for padding content. The action receives the system bar insets each time insets
     * are dispatched, and the insets are returned unconsumed so child views still get them.
     */
    internal fun View.onReceiveSystemBarsInsets(action: (Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            action(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }
    }

    /**
     * A close goes through onEvent, so observers see PaywallDismissResult before the dialog
     * dismisses.
     */
    fun paywallClose() {
        if (isAdded && context == null) {
            return
        }
        onEvent(PaywallDismissResult)
    }

    /**
     * Two presses within BACK_PRESS_INTERVAL close the paywall. Presses at 0 ms and 1500 ms close
     * it, while presses at 0 ms and 2500 ms only restart the interval from the second press.
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime <= BACK_PRESS_INTERVAL) {
            paywallClose()
        } else {
            lastBackPressTime = currentTime
        }
    }
    companion object {
        private const val TAG: String = "ADH_SelnodexDialog"
        /**
         * Milliseconds allowed between the two back presses. The comparison is inclusive, so a gap
         * of exactly 2000 ms still closes.
         */
        private const val BACK_PRESS_INTERVAL: Long = 2000L
    }
}
