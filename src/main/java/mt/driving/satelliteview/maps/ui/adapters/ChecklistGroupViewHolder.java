/*
 * Holds one checklist-group row for a RecyclerView and keeps its generated binding, so the adapter
 * can reach the row's views on each rebind without looking them up again.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import mt.driving.satelliteview.maps.databinding.ItemChecklistGroupBinding;

public final class ChecklistGroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemChecklistGroupBinding binding;

    public ChecklistGroupViewHolder(ItemChecklistGroupBinding itemChecklistGroupBinding) {
        super(itemChecklistGroupBinding.getRoot());
        this.binding = itemChecklistGroupBinding;
    }
}
