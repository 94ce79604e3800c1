/*
 * Shows a star-rating dialog and, when the chosen rating reaches a threshold from remote config,
 * hands off to a StoreDialog that can open the app's store page. A star choice flows from the
 * rating bar into rating. handleSubmitClick then logs it and either opens the store dialog or
 * stores a RateResult in pendingDismissResult. dismiss passes that result to the listener unless
 * notifyOnDismiss was cleared. Shared preferences hold a click counter, the highest rating sent to
 * the store and a flag that the store was already visited. Views and storeDialog are only set in
 * onCreate, so clicks and rating changes rely on it having run.
 */
package ratedialog

import app.config.RemoteConfig

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.edit

import com.facebook.appevents.i_2
import com.github.cyvirel.base.activities.dialog.CommonDialog
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig
import com.github.cyvirel.utils.R

import app.analytics.debug.Analytics

import com.willy.ratingbar.BaseRatingBar

import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog

import org.osmdroid.tileprovider.modules.d_2

/**
 * Subclasses supply the layout bindings and the view and text resource configs; bindingRate
 * inflates this dialog, while bindingStore is passed on to the StoreDialog built in onCreate.
 */
abstract class RateDialog<VB : ViewBinding>(
    val activity: Activity,
    private val bindingRate: (LayoutInflater) -> VB,
    private val bindingStore: (LayoutInflater) -> ViewBinding,
    private val configView: RateViewDialogConfig,
    private val configText: RateTextDialogConfig
) : CommonDialog<VB>(activity, bindingRate), View.OnClickListener {

    var rating = 0
    private val isReverseRateButton = false
    private val isReverseStoreButton = false

    /**
     * Reuses the process-wide RatePrefs instance, creating it from this activity and storing it on
     * first use.
     */
    private val rateSharedPrefs = RatePrefs.instance ?: run {
        if (RatePrefs.instance == null) {
            RatePrefs.instance = RatePrefs(activity)
        }
        RatePrefs.instance ?: RatePrefs(activity)
    }

    /**
     * Result with every flag false, reported when the dialog closes with nothing pending or when
     * showByFrequency decides not to show.
     */
    private val defaultRateResult: RateResult = RateResult(isReady = false, isRated = false, isPressed = false)
    /**
     * What the next dismiss reports, and whether it reports at all; dismiss resets both after
     * reading them, so each value covers a single dismissal.
     */
    private var pendingDismissResult: RateResult = defaultRateResult
    private var notifyOnDismiss: Boolean = true
    private var listener: RateListener? = null

    private lateinit var rightRateButton: Button
    private lateinit var leftRateButton: Button
    private lateinit var titleRate: TextView
    private var subtitleRate: TextView? = null
    /**
     * Set by setGoneToStore once the store was opened, and cleared again by
     * clearStoreResumeCallback.
     */
    var pendingStoreResult: RateResult? = null
    private val storeLifecycleCallbacks = StoreLifecycleCallbacks(this as AppRateDialog)
    private var isLifecycleCallbackRegistered: Boolean = false
    /**
     * Ignores changes not made by the user; the float from the bar is truncated, so 3.5 stars is
     * stored as 3.
     */
    private fun onRatingChanged(rating: Float, fromUser: Boolean) {
        if (!fromUser) return
        this.rating = rating.toInt()
        updateSubmitButton(rightRateButton, rating)
    }
    fun updateRating(rating: Int) {
        this.rating = rating
    }
    /**
     * Reads rate_dialog_min_star, falling back to 4 when it is zero or negative; init then
     * replaces this value with minRateForStore.
     */
    private var minStar = run {
        // The remote config singleton is created on first use
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        RemoteConfig.instance!!.getLong("rate_dialog_min_star").toInt().let { if (it > 0) it else null } ?: 4
    }

    init {
        setCancelable(true)
        // minRateForStore also rejects values above 5, so a remote value of 7 ends up as 4 here.
        minStar = minRateForStore()
    }

    /**
     * With minStar 4, a rating of 4 or 5 shows the rate-now text at full opacity, while 3 shows
     * the submit text at half opacity.
     */
    fun updateSubmitButton(button: Button, rating: Float) {
        val text =
            if (rating >= minStar) R.string.adh_rate_now else R.string.adh_submit

        button.alpha = if (rating >= minStar) 1f else 0.5f

        button.setText(button.context.getString(text))
    }

    /**
     * Returns the remote value when it is nonzero and at most 5, otherwise 4; for example 6 gives
     * 4 and 3 gives 3.
     */
    fun minRateForStore(): Int {
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val value = RemoteConfig.instance!!.getLong("rate_dialog_min_star")
        return if (value != 0L && value <= 5) value.toInt() else 4
    }

    fun handleSubmitClick() {
        // A rating of 0 means no star was picked, so the dialog stays open and only a warning is
        // shown.
        if (rating == 0) {
            Toast.makeText(context, R.string.adh_rate_warning, Toast.LENGTH_SHORT).show()
            return
        }
        Analytics.logEvent(context, "ratedialog_rated")
        when (rating) {
            1 -> Analytics.logEvent(context, "ratebutton_1_rated")
            2 -> Analytics.logEvent(context, "ratebutton_2_rated")
            3 -> Analytics.logEvent(context, "ratebutton_3_rated")
            4 -> Analytics.logEvent(context, "ratebutton_4_rated")
            5 -> Analytics.logEvent(context, "ratebutton_5_rated")
        }
        // Ratings at or above minStar go to the store dialog unless the store was already visited;
        // every other path queues a ready, unrated result and thanks the user.
        if (rating >= minStar) {
            val isGiven = rateSharedPrefs.prefs.getBoolean("RATE_GONE_TO_STORE", false)
            if (!isGiven) {
                // storeDialog is null until onCreate has run, in which case the thanks path is
                // used instead.
                storeDialog?.let {
                    // Suppresses the listener call for the dismiss below, since the flow continues
                    // in the store dialog.
                    notifyOnDismiss = false
                    i_2.a = true
                    it.showWithRating(rating)
                } ?: run {
                    pendingDismissResult = RateResult(isReady = true, isRated = false, isPressed = false, rating = rating)
                    notifyOnDismiss = true
                    Toast.makeText(context, R.string.adh_rate_thanks, Toast.LENGTH_SHORT).show()
                }
            } else {
                pendingDismissResult = RateResult(isReady = true, isRated = false, isPressed = false, rating = rating)
                notifyOnDismiss = true
                Toast.makeText(context, R.string.adh_rate_thanks, Toast.LENGTH_SHORT).show()
            }
        } else {
            pendingDismissResult = RateResult(isReady = true, isRated = false, isPressed = false, rating = rating)
            notifyOnDismiss = true
            Toast.makeText(context, R.string.adh_rate_thanks, Toast.LENGTH_SHORT).show()
        }
        // Reached on every path past the zero check, including right after the store dialog is
        // shown.
        dismiss()
    }
    /**
     * isReverseRateButton is a constant false, so the right button submits and the left one closes
     * with isPressed true.
     */
    override fun onClick(view: View) {
        when (view) {
            leftRateButton -> when {
                isReverseRateButton -> {
                    handleSubmitClick()
                }
                else ->{
                    pendingDismissResult =
                        RateResult(isReady = true, isRated = false, isPressed = true)
                    notifyOnDismiss = true
                    dismiss()
                }
            }
            rightRateButton -> when {
                isReverseRateButton -> {
                    pendingDismissResult =
                        RateResult(isReady = true, isRated = false, isPressed = true)
                    notifyOnDismiss = true
                    dismiss()
                }
                else -> {
                    handleSubmitClick()
                }
            }
            else -> return
        }

    }
    /**
     * Binds views from the resource ids in configView; the subtitle is optional and stays null
     * when it has no id or its view is not found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleRate = requireViewById(configView.titleRateRes)
        subtitleRate = configView.subtitleRateRes?.let { findViewById<TextView>(it) }
        leftRateButton = requireViewById(configView.leftRateButtonRes)
        rightRateButton = requireViewById(configView.rightRateButtonRes)
        ratingBar = requireViewById(configView.ratingBar)

        titleRate.setText(context.getString(configText.titleRateTextRes))
        configText.subtitleRateTextRes?.let { subtitleRate?.setText(context.getString(it)) }
        leftRateButton.setText(context.getString(configText.leftRateButtonTextRes))
        rightRateButton.setText(context.getString(configText.rightRateButtonTextRes))
        // Assigned before the change listener is attached below, so this initial value does not
        // reach onRatingChanged.
        ratingBar.rating = rating.toFloat()

        d_2.u(leftRateButton, this, "rate_dialog_${if (isReverseRateButton) "left" else "right"}_button")
        d_2.u(rightRateButton, this, "rate_dialog_${if (!isReverseRateButton) "left" else "right"}_button")
        ratingBar.setOnRatingChangeListener { _, rating, fromUser -> onRatingChanged(rating, fromUser) }

        // Rebuilt on each onCreate; the first callback records the store visit, and the second
        // queues a ready, unrated result with the current rating for this dialog's next dismiss.
        storeDialog = StoreDialog(
            activity, bindingStore, configView, configText, isReverseStoreButton,
            StoreCallback {
                setGoneToStore(it)
            },
            StoreCallback {
                notifyOnDismiss = true
                pendingDismissResult = RateResult(isReady = true, isRated = false, rating = rating, isPressed = false)
            }
        )
    }

    override fun show() {
        super.show()
        Analytics.logEvent(context, "ratedialog_showed")
    }

    /**
     * Counts every call in RATE_CLICK_COUNT and shows the dialog when the count modulo the
     * frequency equals clickCount; a positive rate_dialog_frequency overrides the frequency
     * argument. For example, with frequency 3 and clickCount 1, calls 1, 4 and 7 show it. Once the
     * highest stored store rating reaches minStar, the listener gets the default result and
     * nothing is shown.
     */
    fun showByFrequency(clickCount: Int, frequency: Int) {
        val updateClick = rateSharedPrefs.prefs.getInt("RATE_CLICK_COUNT", 0) + 1
        rateSharedPrefs.prefs.edit { putInt("RATE_CLICK_COUNT", updateClick) }

        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val remoteFrequency =
            RemoteConfig.instance!!.getLong("rate_dialog_frequency")
                .let { if (it > 0L) it.toInt() else null }
        val freq = remoteFrequency ?: frequency
        if (minStar <= rateSharedPrefs.prefs.getInt("RATE_GIVEN_RATE", 0)) {
            notifyListener(defaultRateResult)
            return
        }
        // Reads the counter back after the edit above, which updates the in-memory preferences at
        // once, so this sees updateClick.
        if (rateSharedPrefs.prefs.getInt("RATE_CLICK_COUNT", 0) % freq == clickCount) {
            i_2.a = true
            show()
        } else {
            notifyListener(defaultRateResult)
        }
    }
    private var storeDialog: StoreDialog? = null

    lateinit var ratingBar: BaseRatingBar

    /**
     * Returns this dialog so the call can be chained.
     */
    fun setRateListener(listener: RateListener): RateDialog<VB> {
        return apply {
            this.listener = listener
        }
    }

    fun notifyListener(result: RateResult) {
        listener?.onRate(result)
    }

    /**
     * Copies and resets the pending flag and result before the base dismiss, so a later dismissal
     * reports the default result unless something sets a new one.
     */
    override fun dismiss() {
        val notifyOnDismiss = notifyOnDismiss
        val pendingDismissResult = pendingDismissResult
        this.notifyOnDismiss = true
        this.pendingDismissResult = defaultRateResult
        // Captured before super.dismiss, after which isShowing is false; the dismissed event is
        // only logged when the dialog was on screen.
        val isShowing = isShowing
        super.dismiss()
        if (notifyOnDismiss) notifyListener(pendingDismissResult)
        if (isShowing) Analytics.logEvent(context, "ratedialog_dismissed")
    }

    /**
     * Registers the lifecycle callbacks at most once, guarded by isLifecycleCallbackRegistered,
     * and sets RATE_GONE_TO_STORE so later high ratings skip the store dialog.
     */
    private fun setGoneToStore(rating: Int) {
        pendingStoreResult = RateResult(isReady = true, isRated = true, isPressed = false, rating = rating)

        if (!isLifecycleCallbackRegistered) {
            activity.application.registerActivityLifecycleCallbacks(storeLifecycleCallbacks)
            isLifecycleCallbackRegistered = true
        }
        rateSharedPrefs.prefs.edit { putBoolean("RATE_GONE_TO_STORE", true) }
    }

    /**
     * Undoes the registration made in setGoneToStore; when nothing is registered it only clears
     * pendingStoreResult.
     */
    fun clearStoreResumeCallback() {
        pendingStoreResult = null
        if (isLifecycleCallbackRegistered) {
            activity.application.unregisterActivityLifecycleCallbacks(storeLifecycleCallbacks)
            isLifecycleCallbackRegistered = false
        }
    }

    companion object {
        /** The rating bar's change listener for a rate dialog. */
        @JvmStatic
        fun handleRatingChange(dialog: RateDialog<*>, rating: Float, fromUser: Boolean) =
            dialog.onRatingChanged(rating, fromUser)
    }
}
