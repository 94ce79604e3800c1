/*
 * Restyles the main toolbar every time the navigation destination changes, then adjusts the status
 * bar after a delay. The heads-up destination forces landscape and hides the toolbar, which skips
 * all toolbar work. Every other destination forces portrait and has its title, right icon, history
 * and pro buttons, back arrow, colors and title alignment set from the destination id. The chosen
 * title color is written into the shared Ref.IntRef, so the delayed adjustStatusBarAppearance call
 * reads the same value.
 */
package mt.driving.satelliteview.maps.ui.activities

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import app.config.RemoteConfig
import premium.PremiumState
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.ActivityMainBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Ref

class ToolbarDestinationListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding,
    private var textColorResId: Ref.IntRef
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val isHeadUpScreen = destination.id == R.id.headUpFragment
        // Toggle orientation for heads-up screen
        activity.requestedOrientation = if (isHeadUpScreen) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Show or hide toolbar
        binding.toolbar.visibility = if (isHeadUpScreen) View.GONE else View.VISIBLE

        // Visibility was just set from isHeadUpScreen, so this block runs only for non-heads-up
        // destinations.
        if (binding.toolbar.visibility == View.VISIBLE) {
            destination.label?.let { label ->
                binding.title.text = label
            } ?: Handler(Looper.getMainLooper()).postDelayed({
                activity.updateTitle(binding)
            }, 100)

            // Only home, map and radar get a right-side icon; null makes it invisible below.
            val showBackground = when (destination.id) {
                R.id.homeFragment -> {
                    R.drawable.di_ic_settings
                }
                R.id.mapFragment -> {
                    R.drawable.di_ic_downloaded_maps
                }
                R.id.radarFragment -> {
                    R.drawable.di_ic_radar_settings
                }
                else -> null
            }
            // history visibility
            val currentDestinationId = controller.currentDestination?.id
            if (currentDestinationId == R.id.radarFragment) {
                binding.history.visibility = View.VISIBLE
            } else {
                binding.history.visibility = View.GONE
            }

            // paywall button visibility
            if (!PremiumState.isPremium()) {
                // Creates the shared RemoteConfig on first use, so the non-null assertion below
                // holds.
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig(2)
                }
                val remoteConfig = RemoteConfig.instance!!
                // The pro button needs all three conditions: not premium, paywall_enable true
                // (false if unset), and the home destination.
                if (remoteConfig.getBoolean("paywall_enable", false)) {
                    if (controller.currentDestination?.id == R.id.homeFragment) {
                        binding.pro.visibility = View.VISIBLE
                    } else {
                        binding.pro.visibility = View.GONE
                    }
                } else {
                    binding.pro.visibility = View.GONE
                }
            } else {
                binding.pro.visibility = View.GONE
            }

            // right icon visibility
            if (showBackground != null) {
                binding.rightIcon.apply {
                    visibility = View.VISIBLE
                    setImageResource(showBackground)
                }
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                binding.rightIcon.visibility = View.INVISIBLE
            }

            // Update background color and visibility of back arrow/icon
            val backId = when (destination.id) {
                R.id.homeFragment,
                R.id.drivingTestMenuFragment,
                R.id.testPrepChecklistCategoryFragment,
                R.id.testPrepChecklistDetailFragment,
                R.id.testPrepGuideFragment,
                R.id.guideDetailFragment-> R.color.toolbar_opacity
                else -> R.color.white
            }

            binding.back.visibility = if (destination.id == R.id.homeFragment) View.GONE else View.VISIBLE
            binding.appIcon.visibility = if (destination.id == R.id.homeFragment) View.VISIBLE else View.GONE
            binding.title.gravity = if (destination.id == R.id.homeFragment) {
                Gravity.START
            } else {
                Gravity.CENTER
            }

            // Example: on the radar screen backId is white, so the title and back arrow turn
            // black; on home the background is toolbar_opacity and the title is white.
            textColorResId.element =
                if (backId == R.color.white) R.color.black else R.color.white
            val titleTextColor = activity.resources
                .getColor(textColorResId.element, null)
            // The tint is set only when the arrow is shown, which is on every destination except
            // home.
            if (binding.back.visibility == View.VISIBLE) {
                binding.back.imageTintList =
                    ColorStateList.valueOf(titleTextColor)
            }
            binding.title.setTextColor(titleTextColor)
            // Toolbar background color

            binding.toolbar.setBackgroundColor(
                activity.resources.getColor(
                    backId,
                    null
                )
            )
        }
        // Runs 500 ms later for every destination, heads-up included; on the heads-up screen the
        // ref still holds the color from the last toolbar destination.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.adjustStatusBarAppearance(isHeadUpScreen, binding, textColorResId)
        }, 500)
    }
}
