package insetsfilter

import android.view.View

/** A view that takes no room on screen gets no bar margins. */
fun isExcludedFromInsets(view: View): Boolean = view.visibility == View.GONE
