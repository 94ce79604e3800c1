/*
 * Compares the adapter's current items with newItems for DiffUtil. Both the identity check and the
 * content check use equals, so an item that no longer equals its old value is treated as a
 * different item, not as an updated one.
 */
package app.ui.list

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(
    private val adapter: BindingAdapter,
    private val newItems: List<Any?>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size
    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition] == newItems[newItemPosition]
    }
}
