/*
 * Forwards a click to action only when at least 1000 ms of elapsedRealtime have passed since the
 * last forwarded one; rejected clicks leave the timestamp unchanged.
 */
package app.listeners

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(val action: (View) -> Unit) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        action(view)
    }
}
