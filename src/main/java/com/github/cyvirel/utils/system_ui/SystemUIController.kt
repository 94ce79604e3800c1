/*
 * Makes an Android window draw edge to edge. It keeps chosen views clear of the status and
 * navigation bars by adjusting their margins, and it applies the requested icon appearance for
 * each bar. Style requests for either bar go into a FIFO queue, and processNextRequest handles one
 * at a time: it marks that bar busy, switches margin strategy through applyStateTransition, and
 * sets bar colors and icon flags. The companion's applyStateToViews runs from the content view's
 * insets listener and on each fragment creation. It pads either the listed views or the content
 * children that sit under a bar, then clears the busy flags and calls finishUpdateIfIdle, which
 * starts the next queued request. Bar heights come from the latest insets, or from system
 * dimension resources when the type is FixedInsetsScreenType.
 */
package com.github.cyvirel.utils.system_ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import displaycutout.applyCutoutMode

import insetsfilter.isExcludedFromInsets

import statusbarcompat.prepareStatusBar

import app.systemui.EmptyStyleValues as AutoMargins
import app.systemui.ThemeWrapper as DefaultScreenType
import app.systemui.Hide as FixedInsetsScreenType
import app.systemui.ThemeMode as IconType
import app.systemui.StyleValues as MarginStrategy
import app.systemui.StyleHolder as ScreenType
import app.systemui.ViewListType as ViewMargins
import app.systemui.PlatformCompat
import androidx.core.view.WindowCompat

import java.util.LinkedList
import java.util.WeakHashMap

/**
 * Owns the bar state of one window; its methods read and write views, so they must run on the UI
 * thread.
 */
@SuppressLint("ObsoleteSdkInt")
internal class SystemUIController(@JvmField val window: Window) {
    /**
     * Tags each queued BarRequest with the bar it targets; processNextRequest branches on it.
     */
    enum class BarType { STATUS_BAR, NAVIGATION_BAR }

    internal companion object {

        /**
         * Shared by every controller; keys are held weakly, so an entry disappears once its key
         * object is collected, and the ON_DESTROY observer in init also removes the destroyed
         * lifecycle owner.
         */
        internal val controllers = WeakHashMap<Any, Any>()

        /**
         * Runs one margin pass for both bars from the controller's current strategies and measured
         * heights; it reads on-screen positions, so results depend on layout having happened. It
         * is the only place the busy flags go back to false, which lets finishUpdateIfIdle start
         * the next queued request.
         */
        internal fun applyStateToViews(controller: SystemUIController) {

            val currentState = controller.statusBarType
            val edgeToEdgeViewNames = controller.ignoredViewNames
            val window = controller.window

            val navigationState = controller.navigationBarType.marginStrategy
            // With explicit view lists, status views get a top margin and navigation views a
            // bottom margin, each set to the full bar height without comparing it to the current
            // margin.
            if (currentState.marginStrategy is ViewMargins || navigationState is ViewMargins) {
                val statusBarViews =
                    if (currentState.marginStrategy is ViewMargins) (currentState.marginStrategy as ViewMargins).views else emptyList()
                val navigationBarViews =
                    if (navigationState is ViewMargins) navigationState.views else emptyList()

                // FixedInsetsScreenType uses the system dimension resource height; other types use
                // the height last reported by the insets listener.
                val statusBarTopMargin =
                    if (currentState is FixedInsetsScreenType) controller.getStatusBarHeight() else controller.statusBarHeight
                // This value is written to each navigation view's bottomMargin.
                val navigationBarTopMargin =
                    if (controller.navigationBarType is FixedInsetsScreenType) controller.getNavigationBarHeight() else controller.navigationBarHeight

                // Counts down once per listed view; with nothing listed, the busy flags clear at
                // once so the queue can advance. Example: 2 status views and 1 navigation view
                // start it at 3, and the third onMarginApplied call reaches 0 and clears both
                // flags.
                var remainingViews = statusBarViews.size + navigationBarViews.size
                if (remainingViews == 0) {
                    controller.statusBarBusy = false
                    controller.navigationBarBusy = false
                    controller.finishUpdateIfIdle()

                } else {
                    val onMarginApplied = {
                        remainingViews--
                        if (remainingViews <= 0) {
                            controller.statusBarBusy = false
                            controller.navigationBarBusy = false
                            controller.finishUpdateIfIdle()
                        }
                    }

                    // Views without margin layout params are left unchanged but still counted
                    // down, so the total always reaches zero.
                    for (view in statusBarViews) {
                        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                            val layoutParams =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            val currentMargin = layoutParams.topMargin

                            val newParams =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            // Skipped while the activity is finishing or destroyed; reassigning
                            // layoutParams makes the view request a new layout, which mutating the
                            // params object alone would not.
                            if (controller.isActivityAlive()) {
                                newParams.topMargin = statusBarTopMargin
                                view.layoutParams = newParams
                            }

                        }
                        onMarginApplied()
                    }

                    for (view in navigationBarViews) {
                        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                            val layoutParams =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            val currentMargin = layoutParams.bottomMargin

                            val newParams =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            if (controller.isActivityAlive()) {
                                newParams.bottomMargin = navigationBarTopMargin
                                view.layoutParams = newParams
                            }
                        }
                        onMarginApplied()
                    }
                }
            }

            // Automatic mode scans the children of the content root, as unwrapped by
            // getContentGroup, and pads those that start under the status bar.
            if (controller.statusBarType.marginStrategy is AutoMargins) {

                // The !! throws if the window has no view with android.R.id.content.
                val content = window.decorView.findViewById<View>(android.R.id.content)!!
                val rootViewGroup: ViewGroup? = getContentGroup(content)
                if (rootViewGroup != null) {
                    val childCount = rootViewGroup.childCount
                    for (i in 0 until childCount) {
                        val child = rootViewGroup.getChildAt(i)

                        val locHideStatusBar = IntArray(2)
                        child.getLocationOnScreen(locHideStatusBar)
                        // Screen Y of the child's top edge, compared with statusBarHeight below;
                        // e.g. with a 63 px bar, a child at y=0 is padded and one at y=200 is not.
                        val topCoordinate = locHideStatusBar[1]

                        // Matching is by substring of the fully qualified class name, so
                        // "fragment" matches any class in a package such as androidx.fragment.app.
                        var isIgnoredView = false
                        for (ignoredViewName in edgeToEdgeViewNames) {
                            if (controller.getClazzName(child).contains(ignoredViewName)) {
                                isIgnoredView = true
                                break
                            }
                        }

                        // Containers such as fragment hosts and pagers are not padded themselves;
                        // instead at most one view two levels inside them may be.
                        if (isIgnoredView) {
                            val parentViewGroup = child.parent as ViewGroup
                            // Only the first flag is used: it is true when some visible sibling
                            // lies wholly above this container, and then nothing inside the
                            // container is padded.
                            val (isStatusBarOverlap: Boolean, _) = findOverlapFlags(
                                child,
                                parentViewGroup
                            )

                            if (isExcludedFromInsets(child)) {
                                continue
                            } else {
                                // getContentGroup returns null when a container's only child is
                                // not a ViewGroup, which skips this child entirely; it is applied
                                // twice to reach two levels down.
                                val childRootViewGroup: ViewGroup = getContentGroup(child) ?: continue
                                val childrenViewGroup =
                                    getContentGroup(childRootViewGroup)
                                    ?: continue


                                if (!isStatusBarOverlap) {

                                    // Pads the first inner view whose top lies above the bar's
                                    // bottom edge and then stops, so each container gets the
                                    // margin on at most one view.
                                    for (index in 0 until childrenViewGroup.childCount) {
                                        val childOfChild =
                                            childrenViewGroup.getChildAt(index)

                                        val locHideStatusBar = IntArray(2)
                                        childOfChild.getLocationOnScreen(locHideStatusBar)
                                        val childOfChildTopCoordinate =
                                            locHideStatusBar[1]
                                        if (childOfChildTopCoordinate < controller.statusBarHeight) {
                                            controller.applyStatusBarMargin(childOfChild)
                                            break
                                        }
                                    }
                                }
                                // Ignored containers never fall through to the direct padding
                                // check below.
                                continue
                            }
                        }

                        if (isExcludedFromInsets(child)) {
                            continue
                        }

                        // A top below statusBarHeight means the child starts inside the status bar
                        // area.
                        if (topCoordinate < controller.statusBarHeight) {
                            controller.applyStatusBarMargin(child)
                        }
                    }
                }
                // Cleared after the whole automatic pass, even when no child needed padding.
                controller.statusBarBusy = false
                controller.finishUpdateIfIdle()
            }

            // Same scan for the navigation bar, but a child qualifies when its bottom edge extends
            // below the top of the navigation bar.
            if (controller.navigationBarType.marginStrategy is AutoMargins) {
                val context = controller.context

                val content = window.decorView.findViewById<View>(android.R.id.content)!!
                val rootViewGroup: ViewGroup? = getContentGroup(content)
                if (rootViewGroup != null) {
                    val childCount = rootViewGroup.childCount
                    for (i in 0 until childCount) {
                        val child = rootViewGroup.getChildAt(i)

                        val locHideStatusBar = IntArray(2)
                        child.getLocationOnScreen(locHideStatusBar)
                        val topCoordinate = locHideStatusBar[1]
                        val childHeight = child.height
                        // Example: heightPixels 2400 and a 126 px bar give a threshold of 2274; a
                        // child at y=1800 with height 600 ends at 2400 and is padded.
                        val isVisibleBehindNavigationBar =
                            topCoordinate + childHeight > context.resources.displayMetrics.heightPixels - controller.navigationBarHeight

                        var isIgnoredView = false
                        for (ignoredViewName in edgeToEdgeViewNames) {
                            if (controller.getClazzName(child).contains(ignoredViewName)) {
                                isIgnoredView = true
                                break
                            }
                        }

                        if (isIgnoredView) {
                            val parentViewGroup = child.parent as ViewGroup
                            // Uses the second flag: true when a visible sibling lies wholly below
                            // this container, which leaves the container's contents unpadded.
                            val (_, isNavigationBarOverlap: Boolean) = findOverlapFlags(
                                child,
                                parentViewGroup
                            )

                            if (isExcludedFromInsets(child)) {
                                continue
                            } else {
                                val childRootViewGroup: ViewGroup = getContentGroup(child) ?: continue
                                val childrenViewGroup =
                                    getContentGroup(childRootViewGroup)
                                    ?: continue


                                if (!isNavigationBarOverlap) {

                                    // Pads only the first inner view reaching under the navigation
                                    // bar, then stops.
                                    for (index in 0 until childrenViewGroup.childCount) {
                                        val childOfChild =
                                            childrenViewGroup.getChildAt(index)

                                        val locHideStatusBar = IntArray(2)
                                        childOfChild.getLocationOnScreen(locHideStatusBar)
                                        val childOfChildTopCoordinate =
                                            locHideStatusBar[1]
                                        val isChildVisibleBehindNavigationBar =
                                            childOfChildTopCoordinate + childOfChild.height > context.resources.displayMetrics.heightPixels - controller.navigationBarHeight
                                        if (isChildVisibleBehindNavigationBar) {
                                            controller.applyNavigationBarMargin(childOfChild)
                                            break
                                        }
                                    }
                                }
                                continue
                            }
                        }

                        if (isExcludedFromInsets(child)) {
                            continue
                        }

                        if (isVisibleBehindNavigationBar) {
                            controller.applyNavigationBarMargin(child)
                        }
                    }
                }
                controller.navigationBarBusy = false
                controller.finishUpdateIfIdle()
            }
            // Final attempt to advance the queue; it does nothing while either busy flag is still
            // set, e.g. when neither strategy matched above.
            controller.finishUpdateIfIdle()
        }

        // Unwraps a container holding a single child group; otherwise returns the group itself.
        private fun getContentGroup(view: View): ViewGroup? {
            return when {
                // as? yields null when the single child is a plain View, so callers treat such a
                // container as having nothing to descend into.
                view is ViewGroup && view.childCount == 1 -> view.getChildAt(0) as? ViewGroup
                view is ViewGroup -> view
                else -> null
            }
        }

        // Reports whether visible siblings lie entirely above and/or entirely below the view.
        private fun findOverlapFlags(view: View, parent: ViewGroup): Pair<Boolean, Boolean> {
            val locViewOnScreen = IntArray(2)
            view.getLocationOnScreen(locViewOnScreen)
            val viewTop = locViewOnScreen[1]
            val viewBottom = viewTop + view.height

            var overlapTop = false
            var overlapBottom = false

            for (j in 0 until parent.childCount) {
                val sibling = parent.getChildAt(j)
                // The view itself and siblings that are invisible or gone are ignored.
                if (sibling == view || sibling.visibility != View.VISIBLE) {
                    continue
                }

                val locSibling = IntArray(2)
                sibling.getLocationOnScreen(locSibling)

                val siblingTop = locSibling[1]
                val siblingBottom = siblingTop + sibling.height

                // Siblings that intersect the view vertically set neither flag; e.g. for a view
                // spanning 100..300, a sibling at 0..100 sets the first flag, one at 300..500 sets
                // the second, and one at 250..400 sets neither.
                if (siblingBottom <= viewTop) {
                    overlapTop = true
                } else if (siblingTop >= viewBottom) {
                    overlapBottom = true
                }

                // With both flags set, further siblings cannot change the result.
                if (overlapTop && overlapBottom) {
                    break
                }
            }

            return Pair(overlapTop, overlapBottom)
        }
    }

    /**
     * Set when processNextRequest starts a status-bar request and cleared only by
     * applyStateToViews.
     */
    internal var statusBarBusy = false

    /**
     * Below API O it is also cleared directly in processNextRequest for strategies other than
     * ViewMargins and AutoMargins.
     */
    internal var navigationBarBusy = false
    /**
     * True while a request is in progress; it guards processNextRequest so requests never overlap.
     */
    private var updating = false

    /**
     * Must stay above statusBarHeight and navigationBarHeight, because property initializers run
     * in declaration order and those two read context.
     */
    private val context = window.context

    /**
     * Null when the window's context is not an Activity; isActivityAlive then treats the
     * controller as alive, and no fragment callbacks are registered.
     */
    private val activity: Activity? =
        when (context) {
            is Activity -> context
            else -> null
        }

    /**
     * The active style per bar; its marginStrategy decides how applyStateToViews pads views.
     */
    private var statusBarType: ScreenType = DefaultScreenType()
    private var navigationBarType: ScreenType = DefaultScreenType()

    private var statusBarIconType = IconType.LIGHT
    /**
     * Starts equal to statusBarIconType, i.e. LIGHT; requests then change each one independently.
     */
    private var navigationBarIconType = statusBarIconType

    /**
     * Class-name pieces of containers that are searched inside rather than padded directly.
     */
    private val ignoredViewNames = listOf(
        "FragmentContainerView",
        "fragment",
        "ViewPager",
        "androidx.viewpager2.widget.ViewPager2",
    )

    /**
     * Seeded from system resources, then replaced by the real inset sizes each time the insets
     * listener runs.
     */
    private var statusBarHeight = getStatusBarHeight()
    private var navigationBarHeight = getNavigationBarHeight()

    /**
     * FIFO queue: requests are added at the tail and polled from the head in processNextRequest.
     */
    private val pendingRequests = LinkedList<BarRequest>()

    /**
     * A constant, so onUpdateListener always applies its appearance flags.
     */
    private val enabled = true

    init {
        // applyCutoutMode receives the window's attribute object and is called only on API P and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            applyCutoutMode(
                window.attributes
            )
        }

        statusBarType = DefaultScreenType()
        navigationBarType = DefaultScreenType()

        val content = window.findViewById<View>(android.R.id.content)

        // On API 35 and above, a live ComponentActivity uses enableEdgeToEdge; every other case
        // sets the layout flags by hand, and only while the activity is alive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
            context is ComponentActivity &&
            isActivityAlive()
        ) {
            val mContext = context as ComponentActivity

            mContext.enableEdgeToEdge()

        } else {
            if (isActivityAlive()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Lets content lay out behind the system bars instead of being inset by the
                    // decor view.
                    WindowCompat.setDecorFitsSystemWindows(
                        window,
                        false
                    )
                }

                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status
                    // bar, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to
                    // take effect.
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                    window.addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    )

                    window.statusBarColor = Color.TRANSPARENT

                } else {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        }

        // Records the current bar sizes and reruns the margin pass on every insets dispatch;
        // returning the insets unchanged leaves them available to child views. The !! throws if
        // the content view is missing.
        ViewCompat.setOnApplyWindowInsetsListener(content!!) { _, insets ->
            val statusBarInsets: Insets =
                insets.getInsets(WindowInsetsCompat.Type.statusBars())

            val navigationBarInsets: Insets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // The status height is the top inset and the navigation height the bottom inset; a
            // navigation bar placed on the left or right gives a bottom inset of 0.
            statusBarHeight = statusBarInsets.top
            navigationBarHeight = navigationBarInsets.bottom

            applyStateToViews(this)

            insets
        }

        val fragmentManager: FragmentManager? =
            (activity as? AppCompatActivity)?.supportFragmentManager

        // The true flag makes the callback fire for nested child fragments too, so every new
        // fragment triggers a full margin pass.
        fragmentManager?.let {
            it.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        savedInstanceState: Bundle?,
                    ) {
                        applyStateToViews(this@SystemUIController)
                    }
                },
                true
            )
        }

        // Resolves the lifecycle owner; it is null for contexts that are not a ComponentActivity,
        // and then no observer is added.
        val mContext = when(context) {
            is ComponentActivity -> context
            else -> null
        } ?: activity as? ComponentActivity

        mContext?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // source is the destroyed lifecycle owner, which is removed from the shared
                    // controllers map.
                    controllers.remove(source)
                }

                else -> Unit
            }
        })
    }

    /**
     * Created on first use and then reused for every appearance change.
     */
    private val insetsControllerLazy = lazy {
        WindowInsetsControllerCompat(window, window.decorView)
    }

    private fun getInsetsController(): WindowInsetsControllerCompat = insetsControllerLazy.value

    /**
     * Sets both icon appearances from the stored icon types at the end of each started request,
     * before the posted block in processNextRequest sets the requested bar again; true asks for
     * dark icons suited to a light bar background.
     */
    private val onUpdateListener: (() -> Unit)? = {
        if (enabled) {
            getInsetsController().apply {
                isAppearanceLightStatusBars = statusBarIconType == IconType.LIGHT
                isAppearanceLightNavigationBars =
                    navigationBarIconType == IconType.LIGHT
            }
        }
    }

    /**
     * Queues the request and starts it at once only if no update is running; e.g. a status request
     * followed immediately by a navigation request leaves the latter queued until
     * finishUpdateIfIdle runs.
     */
    fun requestNavigationBarStyle(type: ScreenType, iconType: IconType) {
        val request = BarRequest(BarType.NAVIGATION_BAR, type, iconType)
        pendingRequests.add(request)
        processNextRequest()
    }

    fun requestStatusBarStyle(type: ScreenType, iconType: IconType) {
        val request = BarRequest(BarType.STATUS_BAR, type, iconType)
        pendingRequests.add(request)
        processNextRequest()
    }

    // Requests are handled one at a time; the next one starts once both bars are idle.
    private fun processNextRequest() {
        // Re-entry guard; finishUpdateIfIdle clears updating before calling back here.
        if (updating) return
        val request = pendingRequests.poll() ?: return
        val screenType = request.screenType
        val iconType = request.iconType
        updating = true

        when (request.type) {
            BarType.STATUS_BAR -> {
                // statusBarBusy is reset only inside applyStateToViews, so this request stays open
                // until the next margin pass runs from the insets listener or a fragment callback.
                statusBarBusy = true
                // The previous strategy is captured before being overwritten, so
                // applyStateTransition can undo margins it left behind.
                val old = statusBarType.marginStrategy
                statusBarType = screenType
                statusBarIconType = iconType


                applyStateTransition(old, screenType.marginStrategy)

                // prepareStatusBar(window) is used from API 35; older levels set a transparent
                // status color only for DefaultScreenType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    prepareStatusBar(window)
                } else if (statusBarType is DefaultScreenType) {
                    window.statusBarColor = Color.TRANSPARENT
                }

                // On API 33 with DefaultScreenType, the color is set again, guarded by
                // isActivityAlive.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    if (statusBarType is DefaultScreenType) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            if (isActivityAlive()) {
                                window.statusBarColor = Color.TRANSPARENT
                            }
                        }
                    }
                }

                // Posted, so the icon appearance is applied in a later UI-thread message, after
                // this call returns.
                window.decorView.post {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> getInsetsController().isAppearanceLightStatusBars =
                            iconType == IconType.LIGHT

                        // API M to Q toggles one bit and keeps the rest: LIGHT ORs in
                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and any other icon type ANDs with its
                        // inverse to clear it.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                            if (iconType == IconType.LIGHT)
                                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            else
                                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }

                    when {
                        // Below API R, a LIGHT request also adds
                        // SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, and other icon types do not
                        // remove it.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {}
                        else -> @Suppress("DEPRECATION") if (iconType == IconType.LIGHT) {
                            window.decorView.systemUiVisibility =
                                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        }
                    }
                }
            }

            BarType.NAVIGATION_BAR -> {
                // Mirrors the status branch: navigationBarBusy stays set until a margin pass
                // clears it, except in the pre-O case handled at the end.
                navigationBarBusy = true
                val old = navigationBarType.marginStrategy
                navigationBarType = screenType
                navigationBarIconType = iconType

                applyStateTransition(old, screenType.marginStrategy)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // PlatformCompat.disableNavigationBarContrastEnforced is called with the
                        // window from API Q onward.
                        PlatformCompat.disableNavigationBarContrastEnforced(window)
                    }
                    // From API 35, the navigation bar color is left as it is.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        window.navigationBarColor = Color.TRANSPARENT
                    }

                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                        if (navigationBarType is DefaultScreenType) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                if (isActivityAlive()) {
                                    window.navigationBarColor = Color.TRANSPARENT
                                }
                            }
                        }
                    }

                    window.decorView.post {
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> getInsetsController().isAppearanceLightNavigationBars =
                                iconType == IconType.LIGHT


                            // API O to Q toggles SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR in the same
                            // way as the status bit above.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                                if (iconType == IconType.LIGHT)
                                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                                else
                                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                        }

                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {}
                            else -> @Suppress("DEPRECATION") if (iconType == IconType.LIGHT) {
                                window.decorView.systemUiVisibility =
                                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            }
                        }
                    }

                } else {
                    // Below API O, for strategies other than ViewMargins and AutoMargins,
                    // navigationBarBusy is cleared here and the queue is advanced right away.
                    if (!(screenType.marginStrategy is ViewMargins || screenType.marginStrategy is AutoMargins)) {
                        navigationBarBusy = false
                        finishUpdateIfIdle()
                    }
                }
            }
        }

        // Runs synchronously for every started request, before the posted appearance block.
        onUpdateListener?.invoke()
    }

    /**
     * Advances the queue only when an update is running and both bars are idle; calls from the
     * margin helpers do nothing otherwise. Clearing updating first lets processNextRequest start
     * the next request, which can chain through the queue.
     */
    internal fun finishUpdateIfIdle() {
        if (updating && !statusBarBusy && !navigationBarBusy) {
            updating = false
            processNextRequest()
        }
    }

    /**
     * Contexts that are not an Activity count as alive, so margin writes go ahead for them.
     */
    fun isActivityAlive(): Boolean {
        val activity = context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Returns the runtime class's fully qualified name, e.g.
     * androidx.viewpager2.widget.ViewPager2, used for substring matching against ignoredViewNames.
     */
    @Keep
    private fun getClazzName(child: View): String {
        return child.javaClass.name
    }

    /**
     * Undoes margins left by the old strategy before the new one is used; any other pair of
     * strategies, including a switch to or from a type that is neither, changes nothing.
     */
    private fun applyStateTransition(
        from: MarginStrategy,
        to: MarginStrategy,
    ) {

        when {
            // When leaving automatic mode, a content child whose top margin equals the current
            // status height, or whose bottom margin equals the current navigation height, is
            // treated as auto-padded and has both margins zeroed; e.g. with a 63 px status bar,
            // topMargin 63 and bottomMargin 16 both become 0.
            from is AutoMargins && to is ViewMargins -> {
                val content = window.decorView.findViewById<View>(android.R.id.content)!!
                val rootViewGroup = getContentGroup(content)
                if (rootViewGroup != null) {
                    for (i in 0 until rootViewGroup.childCount) {
                        val child = rootViewGroup.getChildAt(i)
                        if (child.layoutParams is ViewGroup.MarginLayoutParams) {
                            val layoutParams =
                                child.layoutParams as ViewGroup.MarginLayoutParams
                            if (layoutParams.topMargin == statusBarHeight || layoutParams.bottomMargin == navigationBarHeight) {
                                layoutParams.topMargin = 0
                                layoutParams.bottomMargin = 0
                                child.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }

            from is ViewMargins && to is AutoMargins -> {
                // Entering automatic mode zeroes the top and bottom margins of every previously
                // listed view.
                resetMargins(from.views)
            }

            from is ViewMargins && to is ViewMargins -> {
                // Only views dropped from the new list are reset; views in both lists keep their
                // margins until the next pass overwrites them.
                val allViewsToReset: Set<View> =
                    from.views.toSet() subtract to.views.toSet()

                if (allViewsToReset.isNotEmpty()) {
                    resetMargins(allViewsToReset.toList())
                }
            }
        }
    }

    /**
     * Zeroes both vertical margins of each view that has margin layout params, skipping the write
     * while the activity is not alive.
     */
    private fun resetMargins(views: List<View>) {
        if (views.isEmpty()) return

        // Drops two steps per view, one for each margin, and reaches 0 after the last view; e.g. 3
        // views go from 6 to 0.
        var pendingMarginResets = views.size * 2

        views.forEach { view ->
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams

                if (layoutParams.topMargin != 0) {
                    val newParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    if (isActivityAlive()) {
                        newParams.topMargin = 0
                        view.layoutParams = newParams
                    }
                    pendingMarginResets--
                } else {
                    pendingMarginResets--
                }

                if (layoutParams.bottomMargin != 0) {
                    val newParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    if (isActivityAlive()) {
                        newParams.bottomMargin = 0
                        view.layoutParams = newParams
                    }
                    pendingMarginResets--
                } else {
                    pendingMarginResets--
                }

            } else {

                pendingMarginResets -= 2
            }
        }
    }

    /**
     * Raises the view's top margin to at least the status bar height without shrinking a larger
     * one; e.g. with a 63 px bar, a topMargin of 10 becomes 63 while 80 stays 80. Every path
     * except the exclusion return calls finishUpdateIfIdle, which advances only once both busy
     * flags are clear.
     */
    private fun applyStatusBarMargin(view: View) {

        if (isExcludedFromInsets(view)) return

        val statusBarMargin = if (statusBarType is FixedInsetsScreenType) {
            getStatusBarHeight()
        } else {
            statusBarHeight
        }

        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val currentTopMargin = layoutParams.topMargin
            val statusBarMargin = if (currentTopMargin >= statusBarMargin) {
                currentTopMargin
            } else {
                statusBarMargin
            }
            if (currentTopMargin != statusBarMargin) {
                val newParams = view.layoutParams as ViewGroup.MarginLayoutParams
                if (isActivityAlive()) {
                    newParams.topMargin = statusBarMargin
                    view.layoutParams = newParams
                }
                finishUpdateIfIdle()
            } else {

                finishUpdateIfIdle()
            }
        } else {

            finishUpdateIfIdle()
        }
    }

    /**
     * Mirror of applyStatusBarMargin for bottomMargin; e.g. with a 126 px bar, 0 becomes 126 and
     * any larger value is kept.
     */
    private fun applyNavigationBarMargin(view: View) {

        if (isExcludedFromInsets(view)) return

        val navigationBarMargin =
            if (navigationBarType is FixedInsetsScreenType) {
                getNavigationBarHeight()
            } else {
                navigationBarHeight
            }

        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val currentBottomMargin = layoutParams.bottomMargin
            val navigationBarMargin =
                if (currentBottomMargin >= navigationBarMargin) {
                    currentBottomMargin
                } else {
                    navigationBarMargin
                }
            if (currentBottomMargin != navigationBarMargin) {
                val newParams = view.layoutParams as ViewGroup.MarginLayoutParams
                if (isActivityAlive()) {
                    newParams.bottomMargin = navigationBarMargin
                    view.layoutParams = newParams
                }
                finishUpdateIfIdle()
            } else {

                finishUpdateIfIdle()
            }
        } else {

            finishUpdateIfIdle()
        }
    }

    // Falls back to 24dp when the system dimension is not available.
    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when no such resource exists, which selects the fallback; e.g.
        // at density 2.75 the fallback is (24 × 2.75).toInt() = 66 px.
        val statusBarHeightId =
            context
                .resources
                .getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
        val statusBarHeight =
            if (statusBarHeightId > 0) {
                context
                    .resources
                    .getDimensionPixelSize(statusBarHeightId)
            } else {
                (24f * context.resources.displayMetrics.density).toInt()
            }
        return statusBarHeight
    }

    // Falls back to 24dp when the system dimension is not available.
    private fun getNavigationBarHeight(): Int {
        // Same lookup for navigation_bar_height with the same fallback; e.g. at density 3.0 the
        // fallback is 72 px.
        val navigationBarHeightId =
            context
                .resources
                .getIdentifier(
                    "navigation_bar_height",
                    "dimen",
                    "android"
                )
        val navigationBarHeight =
            if (navigationBarHeightId > 0) {
                context
                    .resources
                    .getDimensionPixelSize(navigationBarHeightId)
            } else {
                (24f * context.resources.displayMetrics.density).toInt()
            }
        return navigationBarHeight
    }
}
