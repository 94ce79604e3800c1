package app.views

import android.view.View
import app.analytics.debug.Analytics

/** The touch effect of the app's pressed views and the event a click logs. */
object ViewTouchEffects {

    /** Stops the press animation running on [view]. */
    fun applyTouchEffect(view: View) {
        view.animate().cancel()
    }

    /** Logs [eventName] (none when empty), then runs [action]. */
    fun handleClick(view: View, eventName: String, action: () -> Unit) {
        if (eventName.isNotEmpty()) Analytics.logEvent(view.context, eventName)
        action()
    }
}
