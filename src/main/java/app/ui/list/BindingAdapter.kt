/*
 * Adapts a list of arbitrary items to RecyclerView rows built from view bindings. The inflate
 * function creates each row's binding, which is wrapped in a BindingViewHolder, and bindItem fills
 * that binding for a position from items. On each bind, an ItemClickListener is passed to d_2.t
 * together with the item view and a key built from the root view's class name and the position.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.osmdroid.tileprovider.modules.d_2
import java.util.ArrayList

class BindingAdapter(
    private val inflate: Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>,
    private val bindItem: Function3<ViewBinding, Any?, Int, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Any?> = ArrayList()
    lateinit var binding: ViewBinding
    var itemClickHandler: Function3<Any?, Int, View, Unit>? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder
        val item = items[position]

        bindItem(bindingHolder.binding, item, position)

        // Key example: a LinearLayout root at position 2 gives linearlayout_item_2_click.
        d_2.t(
            bindingHolder.itemView,
            ItemClickListener(this, item, position, bindingHolder),
            "${bindingHolder.binding.root::class.java.simpleName.lowercase()}_item_${position}_click"
        )
    }
}
