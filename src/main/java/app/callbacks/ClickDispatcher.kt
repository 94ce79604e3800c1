package app.callbacks

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.media3.exoplayer.B_2
import androidx.media3.ui.R as MediaR
import androidx.navigation.NavController
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity
import com.bytedance.sdk.openadsdk.common.fmb
import com.github.cyvirel.base.activities.dialog.CommonDialog
import com.github.cyvirel.base.activities.onboarding.ClickType
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.activities.OnboardingActivity
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import mt.driving.satelliteview.maps.ui.fragments.HomeFragmentDirections
import mt.driving.satelliteview.maps.ui.fragments.ai.ChatAdapter
import player.PlayerBase
import playerui.AudioTrackAdapter
import playerui.ControlView
import playerui.SelectionHolder
import trackselection.TrackParameters
import trackselection.TrackParametersBuilder

/** Dispatches a click to the handler selected by [tag], using [receiver] as its target. */
class ClickDispatcher(@JvmField val receiver: Any, @JvmField val tag: Int) : View.OnClickListener {

    /**
     * The activity argument is not stored; this constructor always uses tag 22 with the
     * NavController as receiver.
     */
    constructor(navController: NavController, activity: MainActivity) : this(navController, 22)

    /**
     * The receiver must have the type that the tag casts to. A mismatch throws ClassCastException
     * on the click, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (tag) {
            0 -> CommonDialog.onViewClicked(receiver as CommonDialog, view)
            1 -> ComponentButton.a(receiver as ComponentButton, view)
            2 -> ComponentFrameLayout.a(receiver as ComponentFrameLayout, view)
            3 -> ComponentGridView.a(receiver as ComponentGridView, view)
            4 -> ComponentHorizontalScrollView.a(receiver as ComponentHorizontalScrollView, view)
            5 -> ComponentImageView.a(receiver as ComponentImageView, view)
            6 -> ComponentInduceClickView.a(receiver as ComponentInduceClickView, view)
            7 -> ComponentLinearLayout.a(receiver as ComponentLinearLayout, view)
            8 -> ComponentListView.a(receiver as ComponentListView, view)
            9 -> ComponentRelativeLayout.a(receiver as ComponentRelativeLayout, view)
            10 -> ComponentScrollView.a(receiver as ComponentScrollView, view)
            11 -> ComponentTextView.a(receiver as ComponentTextView, view)
            12 -> ComponentWebView.a(receiver as ComponentWebView, view)
            13 -> MaxNativeAdView.b(receiver as MaxNativeAd, view)
            14 -> TTWebsiteActivity.b(receiver as TTWebsiteActivity, view)
            15 -> fmb.a(receiver as fmb, view)
            16 -> {
                val picker = receiver as com.google.android.material.datepicker.r_2
                picker.A.isEnabled = picker.c().S()
                picker.y.toggle()
                // Any value other than 1 becomes 1, so after one click n is always 0 or 1.
                picker.n = if (picker.n == 1) 0 else 1
                picker.g(picker.y)
                picker.f()
            }
            17 -> {
                val delegate = receiver as com.google.android.material.textfield.c_2
                val editText = delegate.i
                // If the field is null nothing is cleared and q is not called.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            18 -> (receiver as com.google.android.material.textfield.h_2).u()
            19 -> {
                val delegate = receiver as com.google.android.material.textfield.r_2
                val field = delegate.f
                if (field != null) {
                    // The cursor end is read before the transformation method is swapped, so the
                    // cursor can be put back afterwards.
                    val selectionEnd = field.selectionEnd
                    // Toggle between hidden and visible text, keeping the cursor position
                    if (delegate.f != null && delegate.f.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is negative when the field has no selection, and then the
                    // cursor is left as is.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            20 -> MoreOfferContainerView.c(receiver as MoreOfferContainerView, view)
            21 -> SoundImageView.b(receiver as SoundImageView, view)
            22 -> {
                val navController = receiver as NavController
                val destination = navController.currentDestination
                // Navigation happens only from the home destination. A second tap after the first
                // has already left home does nothing. runCatching swallows any exception thrown by
                // navigate.
                if (destination != null && destination.id == R.id.homeFragment) {
                    runCatching {
                        val directions = HomeFragmentDirections.actionHomeFragmentToDrivingTestMenuFragment()
                        navController.navigate(directions)
                    }
                }
            }
            23 -> (receiver as OnboardingActivity).goToNextOnboardingPage(ClickType.BUTTON)
            24 -> AppRateDialog.onViewClicked(receiver as AppRateDialog, view)
            25 -> ChatAdapter.AiViewHolder.onViewClicked(receiver as ChatAdapter.AiViewHolder, view)
            26 -> {
                val controlView = receiver as ControlView
                controlView.updateFullscreen(!controlView.fullscreen)
            }
            27 -> {
                // Restore automatic audio track selection
                val controlView = (receiver as AudioTrackAdapter).controlView
                val player = controlView.player
                // If command 29 is unavailable the click does nothing and the settings window
                // stays open.
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val parameters = (controlView.player as B_2).f1()
                    val currentPlayer = controlView.player
                    val builder = TrackParametersBuilder(parameters)
                    // Overrides for type 1 are cleared on a copy and the type is enabled again.
                    // The player sees neither change until r1 receives the built parameters.
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val updated = TrackParameters(builder)
                    (currentPlayer as B_2).r1(updated)
                    val settingsAdapter = controlView.settingsAdapter
                    val autoText = controlView.resources.getString(MediaR.string.exo_track_selection_auto)
                    // Index 1 is the row that opens audioTrackAdapter in the else branch below, so
                    // that row's subtitle shows the auto label.
                    settingsAdapter.subTexts[1] = autoText
                    controlView.settingsWindow.dismiss()
                }
            }
            else -> {
                // This branch takes every tag above 27, and also negative tags.
                val holder = receiver as SelectionHolder
                val controlView = holder.controlView
                // bindingAdapterPosition is -1 while the holder is unbound, so such a click only
                // dismisses the window.
                val position = holder.bindingAdapterPosition
                val anchor = controlView.settingsButton
                if (position == 0) {
                    controlView.showSettingsWindow(controlView.speedAdapter, anchor)
                } else if (position == 1) {
                    controlView.showSettingsWindow(controlView.audioTrackAdapter, anchor)
                } else {
                    controlView.settingsWindow.dismiss()
                }
            }
        }
    }
}
