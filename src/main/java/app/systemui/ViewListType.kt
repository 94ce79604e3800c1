/*
 * StyleValues built from a list of views with a second argument of 0, which prints as Manuel.
 */
package app.systemui

import android.view.View

data class ViewListType(
    val views: List<View> = emptyList()
) : StyleValues(views, 0) {
    override fun toString(): String = "Manuel(views=$views)"
}
