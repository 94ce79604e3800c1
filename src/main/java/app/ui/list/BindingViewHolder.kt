package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as SplashBinding

/**
 * Keeps the binding so bind code can reach the row views directly; itemView is the binding's root.
 */
class BindingViewHolder(
    val binding: SplashBinding
) : RecyclerView.ViewHolder(binding.root)
