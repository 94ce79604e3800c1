/*
 * Holds one loaded-travel row for a RecyclerView and keeps its generated binding, so the adapter
 * can reach the row's views on every rebind without new lookups.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import mt.driving.satelliteview.maps.databinding.ItemLoadedTravelBinding;

public final class LoadedTravelViewHolder extends RecyclerView.ViewHolder {
    public final ItemLoadedTravelBinding binding;

    public LoadedTravelViewHolder(ItemLoadedTravelBinding itemLoadedTravelBinding) {
        super(itemLoadedTravelBinding.getRoot());
        this.binding = itemLoadedTravelBinding;
    }
}
