package app.view

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** Gives a view made outside a layout (the paywall view) its activity's view-model and saved-state owners. */
object ViewOwnerBinder {
    @JvmStatic
    fun bind(view: View, activity: ComponentActivity) {
        view.setViewTreeViewModelStoreOwner(activity)
        view.setViewTreeSavedStateRegistryOwner(activity)
    }
}
