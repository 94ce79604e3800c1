package mt.driving.satelliteview.maps.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.list.BindingAdapter
import app.ui.list.DiffCallback
import com.facebook.appevents.k_2

/** The colour of this resource id in [context]'s theme; none for id 0. */
fun Int.getColorOrNull(context: Context): Int? =
    if (this == 0) null else ResourcesCompat.getColor(context.resources, this, context.theme)

/**
 * Shows [items] through the generic BindingAdapter: the first call sets the adapter up, later
 * calls hand the change to it as a DiffUtil update, so rows animate in, out and in place.
 */
@SuppressLint("NotifyDataSetChanged")
fun <VB : ViewBinding, T> RecyclerView.bindListDiffCallbackWithAnimation(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bindDispatcher: (VB, T, Int) -> Unit,
    clickDispatcher: (T, Int, View) -> Unit,
    items: List<T>
) {
    val current = adapter as? BindingAdapter
    if (current == null) {
        k_2.y(this, inflate, bindDispatcher, items, clickDispatcher)
        return
    }
    val diff = DiffUtil.calculateDiff(DiffCallback(current, items))
    current.items.clear()
    current.items.addAll(items)
    diff.dispatchUpdatesTo(current)
}
