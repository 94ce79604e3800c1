/*
 * Lists stored trips by their formatted start time. A row tap builds an ActionClickListener with
 * code 8, and the delete button a ClickActions with code 3, both carrying the trip and this
 * adapter. trips is public and writable, which lets DeleteTripAction filter out a removed trip and
 * notify the adapter.
 */
package mt.driving.satelliteview.maps.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import entity.Trip
import app.events.ui.ActionClickListener
import app.listeners.ClickActions
import mt.driving.satelliteview.maps.databinding.ItemLoadedTravelBinding

class TripHistoryAdapter(val fragmentManager: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var trips: List<Trip> = emptyList()

    override fun getItemCount() = trips.size

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LoadedTravelViewHolder

        with(holder.binding) {
            val trip = trips[position]
            // A new formatter is built on every bind using the default locale and time zone. For
            // example, a start of 0 ms in a UTC zone with an English locale shows "01 Jan 1970 -
            // 00:00".
            val sdf = SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.getDefault())
            // startDate is read as milliseconds since the epoch; a null start sets null text, so
            // the name shows empty.
            name.text = trip.startDate?.toLong()?.let { sdf.format(Date(it)) }

            root.setOnClickListener(ActionClickListener(8, this@TripHistoryAdapter, trip))
            delete.setOnClickListener(ClickActions(this, 3, trip, this@TripHistoryAdapter))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemLoadedTravelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoadedTravelViewHolder(binding)
    }
}
