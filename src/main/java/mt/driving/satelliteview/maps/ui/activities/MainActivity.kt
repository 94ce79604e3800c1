package mt.driving.satelliteview.maps.ui.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.ClickDispatcher
import app.listeners.ClickActions
import app.systemui.EmptyStyleValues
import app.systemui.ThemeMode
import app.systemui.ThemeWrapper as StyleValuesWrapper
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.base.activities.dialog.ExitDialogConfig
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.ActivityMainBinding
import mt.driving.satelliteview.maps.ui.dialogs.LockedMenu
import mt.driving.satelliteview.maps.ui.fragments.DrivingTestFragment
import mt.driving.satelliteview.maps.ui.fragments.GuideDetailFragment
import mt.driving.satelliteview.maps.ui.fragments.HomeFragment
import mt.driving.satelliteview.maps.ui.fragments.SkillsCategoryFragment
import mt.driving.satelliteview.maps.ui.fragments.SkillsDetailFragment
import systembars.SystemBarsHelper
import kotlin.jvm.internal.Ref

/**
 * The single activity: the toolbar above the nav host of app_nav_graph (start homeFragment). Back
 * on home asks before leaving the app; anywhere else it goes up one screen.
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /** Menus unlocked for this session by watching an ad (LockedDialog). */
    val unlockedMenus: MutableSet<LockedMenu> = mutableSetOf()

    /** What to run when the user comes back from the location settings. */
    var pendingAction: Runnable? = null

    // The screens name the one callback differently; all of them read and write pendingAction.
    var gpsEnabledCallback: Runnable?
        get() = pendingAction
        set(value) {
            pendingAction = value
        }

    var gpsCallback: Runnable?
        get() = pendingAction
        set(value) {
            pendingAction = value
        }

    var onGpsEnabled: (() -> Unit)?
        get() = pendingAction?.let { action -> { action.run() } }
        set(value) {
            pendingAction = value?.let { Runnable(it) }
        }

    /** Opens the location settings; pendingAction runs when the user returns. */
    val gpsActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingAction?.run()
        }

    val gpsLauncher: ActivityResultLauncher<Intent>
        get() = gpsActivityResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(
            ToolbarDestinationListener(this, binding, Ref.IntRef())
        )

        binding.back.setOnClickListener(ToolbarPaywallBackClickListener(this, 1))
        binding.pro.setOnClickListener(ToolbarPaywallBackClickListener(this, 0))
        binding.history.setOnClickListener(ToolbarRadarClickListener(this, navController))
        binding.rightIcon.setOnClickListener(ClickActions(navController, 1, this, binding))
        binding.title.setOnClickListener(ClickDispatcher(navController, this))
        binding.appIcon.setOnClickListener(ToolbarRadarClickListener(navController, this))

        onBackPressedDispatcher.addCallback(this) {
            if (navController.currentDestination?.id == R.id.homeFragment) {
                showExitDialog()
            } else {
                navController.navigateUp()
            }
        }

        MainActivityHandler(this).setup()
        AppOpenAdSetupCoroutine(this).setup()
        lifecycleScope.launch { loadNativeAd(this@MainActivity) }

        SystemBarsHelper.styleStatusBar(this, StyleValuesWrapper(EmptyStyleValues.EMPTY), ThemeMode.LIGHT)
        SystemBarsHelper.styleNavigationBar(this, StyleValuesWrapper(EmptyStyleValues.EMPTY), ThemeMode.LIGHT)
    }

    private fun showExitDialog() {
        CommonExitDialog(
            this,
            AppExitDialogInflater,
            config = ExitDialogConfig(
                titleRes = R.id.dialog_title,
                subtitleRes = R.id.dialog_text,
                titleText = getString(R.string.are_you_leaving),
                subtitleText = getString(R.string.exit_dialog_text),
                leftButtonRes = R.id.dialog_button_left,
                rightButtonRes = R.id.dialog_button_right,
                leftButtonText = getString(R.string.not_now),
                rightButtonText = getString(R.string.exit)
            )
        ).show()
    }

    /** Sets the toolbar title from the screen shown when its destination has no label (d_2 kind 15). */
    fun updateTitle(binding: ActivityMainBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (navHostFragment is NavHostFragment) {
            when (val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment) {
                is HomeFragment -> binding.title.setText(R.string.app_name_splash)
                is GuideDetailFragment -> currentFragment.setTitle(binding.title)
                is DrivingTestFragment -> currentFragment.setTitle(binding.title)
                is SkillsCategoryFragment -> currentFragment.setTitle(binding.title)
                is SkillsDetailFragment -> currentFragment.setTitle(binding.title)
            }
        }
    }

    /**
     * The status bar takes the toolbar's colour, with dark icons on a white toolbar (black title)
     * and light icons otherwise; the heads-up screen hides both bars.
     */
    fun adjustStatusBarAppearance(
        isHeadUp: Boolean,
        binding: ActivityMainBinding,
        textColorResId: Ref.IntRef
    ) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (isHeadUp) {
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
            (binding.toolbar.background as? ColorDrawable)?.let {
                @Suppress("DEPRECATION")
                window.statusBarColor = it.color
            }
            controller.isAppearanceLightStatusBars = textColorResId.element == R.color.black
        }
    }
}
