/*
 * Shows stored LocationEntity rows, each with its address as text and a button. The whole list is
 * replaced through updateList.
 */
package mt.driving.satelliteview.maps.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import app.events.ui.ActionClickListener
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.databinding.ItemDownloadedLocationBinding
import org.osmdroid.tileprovider.modules.d_2

class DownloadedLocationAdapter(val navController: NavController) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<LocationEntity> = emptyList()

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<LocationEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DownloadedLocationViewHolder.
        holder as DownloadedLocationViewHolder

        with(holder.binding) {
            val item = items[position]
            name.text = item.address

            // The listener is built with action code 5, this adapter and the row's entity, and
            // every row passes the same fixed string.
            d_2.t(button,
                ActionClickListener(5, this@DownloadedLocationAdapter, item),
                "downloaded_location_go"
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDownloadedLocationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DownloadedLocationViewHolder(binding)
    }
}
