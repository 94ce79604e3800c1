/*
 * Holds one search-result row for a RecyclerView and keeps its generated binding, taking the root
 * view from the binding's root field rather than a getter.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import mt.driving.satelliteview.maps.databinding.ItemSearchLocationBinding;

public final class SearchLocationViewHolder extends RecyclerView.ViewHolder {
    public final ItemSearchLocationBinding binding;

    public SearchLocationViewHolder(ItemSearchLocationBinding itemSearchLocationBinding) {
        super(itemSearchLocationBinding.root);
        this.binding = itemSearchLocationBinding;
    }
}
