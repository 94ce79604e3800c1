/*
 * Lifecycle observer that tracks support fragments for AppCompatActivity owners and passes the
 * resumed screen to P0_2. onCreate registers one FragmentWindowCallbacks per fragment manager and
 * records it, so that onDestroy can unregister it and drop that activity's fragments and window
 * from the caches. onResume passes a visible cached fragment to P0_2.i, or otherwise the activity
 * window to P0_2.K. onPause passes the window to P0_2.L. Every map holds its keys weakly.
 */
package app.systemui

import android.app.Activity
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.P0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observers.FragmentWindowCallbacks
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ActivityLifecycleObserver : DefaultLifecycleObserver {
    val windowsByActivity = WeakHashMap<Window, Any?>()
    val fragmentCache = WeakHashMap<Fragment, Any?>()
    val fragmentManagerCallbacks = WeakHashMap<FragmentManager, FragmentManager.FragmentLifecycleCallbacks>()


    override fun onCreate(owner: LifecycleOwner) {
        val act = owner as? AppCompatActivity ?: return
        // The callbacks get only a weak reference to the activity.
        val weakRef = WeakReference<FragmentActivity>(act)

        act.getSupportFragmentManager().run {
            val callbacks = FragmentWindowCallbacks(weakRef, ActivityLifecycleObserver)
            // true also delivers callbacks for fragments in child fragment managers.
            registerFragmentLifecycleCallbacks(callbacks, true)
            fragmentManagerCallbacks[this] = callbacks
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val act = owner as? AppCompatActivity ?: return

        act.getSupportFragmentManager().run {
            // remove returns null when onCreate registered nothing for this manager.
            val callbacks = fragmentManagerCallbacks.remove(this)
            if (callbacks != null) unregisterFragmentLifecycleCallbacks(callbacks)
            for (f in fragments) {
                fragmentCache.remove(f)
            }
        }
        windowsByActivity.remove(act.getWindow())
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        val act = owner as? Activity ?: return
        val targetWindow =
            (act as? AppCompatActivity)
                ?.supportFragmentManager
                ?.fragments
                ?.firstOrNull {
                    // Only a visible fragment already keyed in fragmentCache qualifies, and the
                    // first match in the manager's list wins.
                    it.isVisible && it in fragmentCache
                }
                ?.let {
                    P0_2.i(it)
                    // This returns from onResume, so P0_2.K runs only when no fragment matched,
                    // which includes every non-AppCompat activity.
                    return
                } ?: act.window

        P0_2.K(targetWindow)
    }

    override fun onPause(owner: LifecycleOwner) {
        val act = owner as? Activity ?: return
        act.window
            .let { P0_2.L(it) }
    }

    override fun onStop(owner: LifecycleOwner) {}

}
