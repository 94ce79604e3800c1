/*
 * Touch listener for a RecyclerView item that looks up the owning adapter and item from tags on
 * the item view and never consumes the event.
 */
package app.fastadapter.touch

import adapter.AdapterCore
import adapter.ListItem
import adapter.TouchHook
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.R
import compose.helpers.ComposeHelpers
import hooks.ViewHook

class ItemTouchListener(
    private val viewHolder: RecyclerView.ViewHolder,
    private val attachTarget: ViewHook
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        (viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? AdapterCore)
            ?.takeIf { viewHolder.adapterPosition != -1 }
            ?.also { adapter ->
                (viewHolder.itemView?.getTag(R.id.fastadapter_item) as? ListItem)
                    ?.let {
                        val helper = attachTarget as TouchHook
                        val iterator = adapter.hooks.values.iterator()
                        // the first registered hook ends in the error built by the helper
                        if (iterator.hasNext()) {
                            throw ComposeHelpers.castFailure(iterator)
                        }
                    }
            }
        // Returning false leaves the event for the view's other touch handling.
        return false
    }
}
