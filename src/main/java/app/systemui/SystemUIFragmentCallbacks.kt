/*
 * Fragment lifecycle callbacks that forward the overridden b, e and f calls to the
 * SystemUIController's onUpdateListener. Nothing happens when that listener is null, and the
 * fragment manager, fragment and view arguments are ignored.
 */
package app.systemui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.cyvirel.utils.system_ui.SystemUIController

class SystemUIFragmentCallbacks(
    val systemUIController: SystemUIController
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun b(fm: FragmentManager, f: Fragment) {
        systemUIController.onUpdateListener?.invoke()
    }

    override fun e(fm: FragmentManager, f: Fragment, v: View) {
        systemUIController.onUpdateListener?.invoke()
    }

    override fun f(fm: FragmentManager, f: Fragment) {
        systemUIController.onUpdateListener?.invoke()
    }
}
