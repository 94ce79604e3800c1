package org.osmdroid.tileprovider.modules

import android.view.View

/** View helpers: [s] shows a view, [l] hides it (GONE). */
object u_2 {
    @JvmStatic
    fun s(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun l(view: View) {
        view.visibility = View.GONE
    }
}
