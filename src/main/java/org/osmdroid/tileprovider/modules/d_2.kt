package org.osmdroid.tileprovider.modules

import android.os.SystemClock
import android.view.View
import app.analytics.debug.Analytics

/**
 * The app's click binders (not osmdroid's): each records the click under [eventName] when one is
 * given, then runs the listener. u also drops a click that follows the previous one on the same
 * view within 500 ms, so a double tap does not act twice.
 */
object d_2 {

    @JvmStatic
    fun u(view: View, listener: View.OnClickListener, eventName: String?) {
        var lastClick: Long? = null
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (lastClick?.let { now - it < 500 } == true) return@setOnClickListener
            lastClick = now
            eventName?.let { Analytics.logEvent(v.context, it) }
            listener.onClick(v)
        }
    }

    @JvmStatic
    fun t(view: View, listener: View.OnClickListener, eventName: String?) {
        view.setOnClickListener { v ->
            eventName?.let { Analytics.logEvent(v.context, it) }
            listener.onClick(v)
        }
    }
}
