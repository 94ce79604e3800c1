package G2

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the activity that hosts [dialog] and dismisses the dialog when the activity is destroyed,
 * so the dialog's window does not leak. kind tells the dialogs apart (1 exit, 2 subscription).
 */
class LifecycleHook(private val dialog: Dialog, private val kind: Int) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        if (dialog.isShowing) dialog.dismiss()
        owner.lifecycle.removeObserver(this)
    }
}
