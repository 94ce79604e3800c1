/*
 * Gates a locked menu behind a non-cancelable prompt that offers close, an ad or the premium
 * paywall, and reports outcomes to the caller's callback. show() stores the menu and callback
 * before calling super.show(), and onCreate reads both to bind the image, the texts and the
 * buttons. Menus found in activity.unlockedMenus are never shown again. The ad path passes
 * markShown to ActivityActionHelper.dispatch, and markShown is what adds a menu to that set.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import ads.ActivityActionHelper
import android.os.Bundle
import android.view.View
import app.lifecycle.ConsentUiHelper
import com.github.selnodex.PaywallDialogHelper
import com.github.cyvirel.base.activities.dialog.CommonDialog
import logutil.AppLog
import mt.driving.satelliteview.maps.databinding.DialogLockedBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.u_2
import app.selnodex.CustomPrefix
import events.PaywallDismissResult
import events.ResultValue
import app.dispatch.DialogShowRunnable

class LockedDialog(val activity: MainActivity) : CommonDialog<DialogLockedBinding>(
    activity, DialogLockedBinding::inflate
) {

    /**
     * Lateinit and set only in show(), so onCreate reading it before show() runs would throw.
     */
    private lateinit var _menu: LockedMenu
    private lateinit var _onEventReceived: (ResultValue) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        with(binding) {
            image.setImageResource(_menu.imageRes)
            title.setText(_menu.titleRes)
            text.setText(_menu.textRes)

            d_2.t(close, ::onCloseClicked, null)
            // The AI menu never gets the ad button; other menus get it when inters is null or
            // available, since null != false is true.
            if (_menu != LockedMenu.AI &&
                (ActivityActionHelper.inters?.isAvailable != false))
                d_2.u(buttonAd, ::onAdClicked, "locked_menu_${_menu.name.lowercase()}_ad_clicked")
            else
                u_2.l(buttonAd)
            d_2.u(buttonContinue, ::onPremiumClicked, "locked_menu_${_menu.name.lowercase()}_premium_clicked")
        }
    }

    fun show(menu: LockedMenu, onEventReceived: (ResultValue) -> Unit) {
        _menu = menu
        _onEventReceived = onEventReceived
        // An already unlocked menu returns before showing, and the stored callback is not invoked.
        if (activity.unlockedMenus.contains(menu))
            return
        super.show()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
        _onEventReceived.invoke(PaywallDismissResult)
    }

    private fun onAdClicked(view: View) {
        dismiss()
        // Event keys use the lowercased constant name, so GUIDE gives locked_menu_guide.
        ActivityActionHelper.dispatch(activity, "locked_menu_${_menu.name.lowercase()}", ::markShown)
    }

    private fun onPremiumClicked(view: View) {
        dismiss()
        val paywallDialog = CustomPaywallDialog()
        val prefix = CustomPrefix("locked_menu_${_menu.name.lowercase()}")
        val onEventReceived = _onEventReceived
        // Taps that follow the previous paywall click too closely are ignored
        if (System.currentTimeMillis() - PaywallDialogHelper.lastShownAt < 600L) {
            AppLog.log("ADH_SelnodexDialog", "Dialog show blocked due to click delay protection")
            onEventReceived.invoke(PaywallDismissResult)
            return
        }
        ConsentUiHelper.runWhenActive(DialogShowRunnable(onEventReceived, "custom_not_trial_place", paywallDialog, prefix, 1))
    }

    // Remembers the menu as unlocked so that show() skips it afterwards
    private fun markShown(shown: Boolean) {
        activity.unlockedMenus.add(_menu)
    }
}
