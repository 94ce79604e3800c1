/*
 * Holds one downloaded-location row for a RecyclerView and keeps its generated binding, so the
 * adapter can reach the row's views on every rebind without looking them up again.
 */
package mt.driving.satelliteview.maps.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import mt.driving.satelliteview.maps.databinding.ItemDownloadedLocationBinding;

public final class DownloadedLocationViewHolder extends RecyclerView.ViewHolder {
    public final ItemDownloadedLocationBinding binding;

    public DownloadedLocationViewHolder(ItemDownloadedLocationBinding itemDownloadedLocationBinding) {
        super(itemDownloadedLocationBinding.getRoot());
        this.binding = itemDownloadedLocationBinding;
    }
}
