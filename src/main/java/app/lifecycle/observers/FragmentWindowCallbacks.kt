/*
 * One FragmentManager callback class serves two roles, picked by the constructor and stored in
 * kind. Kind 0 waits for one fragment's view to be created, then unregisters itself and has
 * PagerFragmentAdapter put that view into a FrameLayout. Kind 1 works with a weakly held activity
 * and an ActivityLifecycleObserver. It applies fragment settings when a tracked fragment resumes
 * and window settings when an untracked one starts. When an untracked fragment stops, it restores
 * the window unless another visible tracked fragment remains, and it drops destroyed fragments
 * from trackedFragments.
 */
package app.lifecycle.observers

import android.os.Bundle
import android.widget.FrameLayout
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.systemui.ActivityLifecycleObserver
import java.lang.ref.WeakReference

class FragmentWindowCallbacks : FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Every callback branches on kind, and any event a given kind doesn't handle falls through
     * without effect.
     */
    val kind: Int
    /**
     * These two fields are typed Any and cast per kind. Kind 0 holds the Fragment and its
     * FrameLayout, and kind 1 holds the WeakReference to the activity and the
     * ActivityLifecycleObserver.
     */
    val windowRef: Any
    val windowState: Any

    /**
     * Type 0 — attaches the fragment's view to its container once it is created
     */
    constructor(adapter: PagerFragmentAdapter, fragment: Fragment, container: FrameLayout) : super() {
        kind        = 0
        windowRef   = fragment
        windowState = container
    }

    /**
     * Type 1 — updates the activity window for tracked fragments
     */
    constructor(activityRef: WeakReference<AppCompatActivity>, observer: ActivityLifecycleObserver) : super() {
        kind        = 1
        // The activity is held weakly, so this callback doesn't keep it alive, and callbacks skip
        // their work once the reference is cleared.
        windowRef   = activityRef
        windowState = observer
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        when (kind) {
            1 -> {
                val cachedFragments = (windowState as ActivityLifecycleObserver).trackedFragments
                // Only fragments that are keys in trackedFragments get their own settings on
                // resume.
                if (cachedFragments.containsKey(fragment)) {
                    ActivityLifecycleObserver.applyFragment(fragment)
                }
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        when (kind) {
            1 -> {
                // Does nothing if the activity has already been collected.
                val activityForHandler = (windowRef as WeakReference<*>).get() as AppCompatActivity?
                if (activityForHandler != null) {
                    val decorWindow = activityForHandler.getWindow()
                    if (decorWindow != null) {
                        val cachedFrags2 = (windowState as ActivityLifecycleObserver).trackedFragments
                        // An untracked fragment that starts gets the activity-wide window settings
                        // applied.
                        if (!cachedFrags2.containsKey(fragment)) {
                            ActivityLifecycleObserver.applyWindow(decorWindow)
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        when (kind) {
            1 -> {
                val cachedFragments3   = (windowState as ActivityLifecycleObserver).trackedFragments
                val activityForRef3    = (windowRef as WeakReference<*>).get() as AppCompatActivity?
                if (activityForRef3 != null) {
                    val window3 = activityForRef3.getWindow()
                    if (window3 != null) {
                        if (!cachedFragments3.containsKey(fragment)) {
                            // check other fragments before restoring the window
                            val pendingList = fm.fragments
                            // For example, if untracked fragment A stops while tracked fragment B
                            // is still visible, the window keeps B's settings; otherwise
                            // restoreWindow runs.
                            val stillCached = pendingList.any { candidate ->
                                candidate != fragment &&
                                candidate.isVisible &&
                                cachedFragments3.containsKey(candidate)
                            }
                            if (stillCached) return  // another visible tracked fragment still owns the window
                            ActivityLifecycleObserver.restoreWindow(window3)
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                val originalFragment = windowRef as Fragment
                // The identity check (===) matches only the exact fragment instance given at
                // construction.
                if (fragment === originalFragment) {
                    // Unregistering first makes this one-shot, so view creation for later
                    // fragments never reaches this callback.
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    val frameContainer = windowState as FrameLayout
                    PagerFragmentAdapter.addViewToContainer(view, frameContainer)
                }
            }
        }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        when (kind) {
            1 -> {
                val cachedFrags2 = (windowState as ActivityLifecycleObserver).trackedFragments
                // Removing destroyed fragments means later containsKey checks only match fragments
                // that are still alive.
                cachedFrags2.remove(fragment)
            }
        }
    }
}
