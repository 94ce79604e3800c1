/*
 * Holds a prep-guide row using the same binding type as its two sibling holders. Being a distinct
 * class lets an adapter separate this row kind from the others.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import mt.driving.satelliteview.maps.databinding.ItemPrepGuideBinding;

public final class PrepGuideThirdViewHolder extends RecyclerView.ViewHolder {
    public final ItemPrepGuideBinding binding;

    public PrepGuideThirdViewHolder(ItemPrepGuideBinding itemPrepGuideBinding) {
        super(itemPrepGuideBinding.getRoot());
        this.binding = itemPrepGuideBinding;
    }
}
