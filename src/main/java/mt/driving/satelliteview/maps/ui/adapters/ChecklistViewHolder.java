/*
 * Holds one checklist row for a RecyclerView and keeps its generated binding, so the adapter can
 * reach the row's views on every rebind without new lookups.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import mt.driving.satelliteview.maps.databinding.ItemChecklistBinding;

public final class ChecklistViewHolder extends RecyclerView.ViewHolder {
    public final ItemChecklistBinding binding;

    public ChecklistViewHolder(ItemChecklistBinding itemChecklistBinding) {
        super(itemChecklistBinding.getRoot());
        this.binding = itemChecklistBinding;
    }
}
