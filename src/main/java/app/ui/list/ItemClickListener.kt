/*
 * Captures one row's item, position and holder, and on click forwards the item, the position and
 * the holder's itemView to the adapter's itemClickHandler if it is set.
 */
package app.ui.list

import android.view.View

class ItemClickListener(
    private val adapter: BindingAdapter,
    private val item: Any?,
    private val position: Int,
    private val holder: BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemClickHandler?.invoke(item, position, holder.itemView)
    }
}
