/*
 * Asks the user to leave a store review after a high rating and, if they agree, opens the app's
 * store page. RateDialog calls showWithRating, which stores the rating and resets openedStore; a
 * button click then either runs openStore or dismisses. openStore raises the highest rating sent
 * in RATE_GIVEN_RATE, reports through onStoreRated and dismisses. A dismissal without opening the
 * store reports through onStoreDismissed instead. openedStore is the shared flag that picks
 * between those two callbacks.
 */
package ratedialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.edit

import com.github.cyvirel.base.activities.dialog.CommonDialog
import com.github.cyvirel.base.activities.rate_dialog.RateTextDialogConfig
import com.github.cyvirel.base.activities.rate_dialog.RateViewDialogConfig

import app.analytics.debug.Analytics

import org.osmdroid.tileprovider.modules.d_2

class StoreDialog(
    activity: Activity,
    bindingFactory: (LayoutInflater) -> ViewBinding,
    private val configView: RateViewDialogConfig,
    private val configText: RateTextDialogConfig,
    private val isReverseStoreButton: Boolean,
    private val onStoreRated: StoreCallback,
    private val onStoreDismissed: StoreCallback
) : CommonDialog<ViewBinding>(activity, bindingFactory), View.OnClickListener {

    var rating = 0
    /**
     * Set by openStore so dismiss can tell an opened store from a plain close; showWithRating
     * resets it for each showing.
     */
    var openedStore = false


    private lateinit var titleStore: TextView
    private var subtitleStore: TextView? = null
    private lateinit var leftStoreButton: Button
    private lateinit var rightStoreButton: Button

    /**
     * Tries the market: scheme first and falls back to the http store page when no activity
     * handles that URI.
     */
    fun openStore() {
        // Set before the dismiss at the end, so that dismiss skips onStoreDismissed.
        openedStore = true

        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
                )
            )
        }
        when (rating) {
            1 -> Analytics.logEvent(context, "ratebutton_1_rated")
            2 -> Analytics.logEvent(context, "ratebutton_2_rated")
            3 -> Analytics.logEvent(context, "ratebutton_3_rated")
            4 -> Analytics.logEvent(context, "ratebutton_4_rated")
            5 -> Analytics.logEvent(context, "ratebutton_5_rated")
        }


        // Only ever raises RATE_GIVEN_RATE: a stored 5 stays when a 4 is sent, and
        // RateDialog.showByFrequency stops showing once this value reaches its minStar.
        if (RatePrefs.instance == null) {
            RatePrefs.instance = RatePrefs(context)
        }
        (RatePrefs.instance ?: RatePrefs(context)).let {
            val showedDialog = it.prefs.getInt("RATE_GIVEN_RATE", 0)
            if (showedDialog < rating) {
                it.prefs.edit {
                    putInt("RATE_GIVEN_RATE", rating)
                }
            }
        }

        // onStoreRated runs before dismiss, so the store visit is recorded before this dialog
        // closes.
        onStoreRated(rating)
        dismiss()
    }

    fun showWithRating(rating: Int) {
        this.rating = rating

        openedStore = false
        show()
        Analytics.logEvent(context, "ratebutton_clicked")
    }

    override fun dismiss() {
        super.dismiss()


        Analytics.logEvent(context, "ratebutton_dismissed")

        // Fires only when the store was not opened, for example from the close button.
        if (!openedStore) onStoreDismissed(rating)
    }

    /**
     * When isReverseStoreButton is false, the right button opens the store and the left one
     * closes; true swaps the two.
     */
    override fun onClick(view: View) {
        when (view) {
            leftStoreButton -> {
                when (isReverseStoreButton) {
                    true -> openStore()
                    else -> {
                        dismiss()
                    }
                }
            }

            rightStoreButton -> {
                when (isReverseStoreButton) {
                    true -> dismiss()
                    else -> openStore()
                }
            }

            else -> return
        }

    }

    /**
     * Binds views and text from the configs; the subtitle is skipped when it has no id or no text
     * resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleStore = requireViewById(configView.titleStoreRes)
        subtitleStore = configView.subtitleStoreRes?.let { findViewById<TextView>(it) }
        leftStoreButton = requireViewById(configView.leftStoreButtonRes)
        rightStoreButton = requireViewById(configView.rightStoreButtonRes)

        titleStore.setText(context.getString(configText.titleStoreTextRes))
        configText.subtitleStoreTextRes?.let { subtitleStore?.setText(context.getString(it)) }
        leftStoreButton.setText(context.getString(configText.leftStoreButtonTextRes))
        rightStoreButton.setText(context.getString(configText.rightStoreButtonTextRes))

        d_2.u(
            leftStoreButton,
            this,
            "store_dialog_${if (isReverseStoreButton) "left" else "right"}_button"
        )
        d_2.u(
            rightStoreButton,
            this,
            "store_dialog_${if (!isReverseStoreButton) "left" else "right"}_button"
        )
    }
}
