package app.results

import android.view.View
import androidx.core.graphics.Insets

/** Window insets callback; kind 2 keeps the paywall view ([view]) clear of the system bars. */
class ResultCallback(val target: Any?, val kind: Int, val entry: Any?, val view: View) : (Insets) -> Unit {
    override fun invoke(insets: Insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }
}
