/*
 * Lists geocoder Address results by their first address line, and a tap hands this adapter, the
 * row position and code 0 to an AddressClickListener. results is assigned directly by callers, and
 * the adapter never notifies itself, so callers must.
 */
package mt.driving.satelliteview.maps.ui.adapters

import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mt.driving.satelliteview.maps.databinding.ItemSearchLocationBinding
import mt.driving.satelliteview.maps.ui.fragments.MapFragment

class LocationSearchAdapter(val mapFragment: MapFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var results: List<Address?> = emptyList()

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SearchLocationViewHolder

        with(holder.binding) {
            // A null Address leaves the text null, which the TextView shows as empty.
            locationName.text = results[position]?.getAddressLine(0)

            // The listener gets the row position rather than the Address itself.
            root.setOnClickListener(AddressClickListener(this@LocationSearchAdapter, position, 0))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSearchLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchLocationViewHolder(binding)
    }
}
