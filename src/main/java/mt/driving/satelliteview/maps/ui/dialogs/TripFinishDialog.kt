/*
 * Shows an end-of-trip summary for one Trip and lets the user save it, start again or go back.
 * onCreate formats distance, average speed, maximum speed, start time and duration using the unit
 * from RadarOption, then wires up the buttons. Save writes the trip on a background coroutine and
 * notifies the optional FinishDialogDismissCallback. When that callback is null, the buttons
 * container is passed to u_2.l.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import billing.AdEvents
import mt.driving.satelliteview.maps.data.database.AppDatabase
import com.github.cyvirel.base.activities.dialog.CommonDialog
import entity.Trip
import settings.RadarOption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.DialogTravelFinishBinding
import org.osmdroid.tileprovider.modules.u_2

class TripFinishDialog(
    val activity: FragmentActivity,
    private val trip: Trip,
    private val dismissCallback: FinishDialogDismissCallback?,
) : CommonDialog<DialogTravelFinishBinding>(
    activity,
    DialogTravelFinishBinding::inflate,
) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val radarOption = RadarOption(activity)
        binding.distance.text = trip.distance?.let { AdEvents.formatDistance(radarOption, it.toInt()) }
        binding.averageSpeed.text = trip.averageSpeed(radarOption)
        // max speed is stored in m/s
        binding.maxSpeed.text = trip.maxSpeed?.toDouble()?.run {
            // For example, 25 m/s gives 90 km/h, or 25 × 3.6 × 0.62137 = 55.9, truncated to 55
            // mph. Any unit other than KMH is treated as mph, and a null maxSpeed leaves the text
            // null.
            if (radarOption.speedUnit == "KMH") {
                (this * 3.6).toInt().toString()
            } else /*MPH*/ {
                (this * 3.6 * 0.62137).toInt().toString()
            }
        }?.let { it + " " + if (radarOption.speedUnit == "KMH") "km/h" else "mph" }
        // Shows only hour and minute, formatted for the device locale from the stored epoch
        // milliseconds.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.startTime.text = trip.startDate?.toLong()?.let { timeFormat.format(Date(it)) }
        binding.duration.text = trip.duration()
        binding.save.setOnClickListener(::handleSaveClick)
        binding.close.setOnClickListener(::handleBackClick)
        if (dismissCallback == null) {
            u_2.l(binding.buttons)
        }
        binding.start.setOnClickListener(::handleStartAgainClick)
    }

    private fun handleBackClick(v: View) {
        // After dismissing, the back press is forwarded to the activity's dispatcher so the
        // activity runs its own back handling.
        dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private fun handleSaveClick(v: View) {
        // The insert runs on Dispatchers.IO and is not awaited, so the toast, dismiss and saved()
        // run immediately, possibly before the row is written. If getInstance or tripDao returns
        // null, nothing is inserted.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(activity)?.tripDao()?.insertAll(trip)
        }
        Toast.makeText(context, R.string.trip_saved, Toast.LENGTH_SHORT).show()
        dismiss()
        dismissCallback?.saved()
    }

    private fun handleStartAgainClick(v: View) {
        dismiss()
        dismissCallback?.startAgain()
    }

    /**
     * Both methods are called after dismiss(). Neither is called on the back or close path.
     */
    interface FinishDialogDismissCallback {
        fun saved()
        fun startAgain()
    }
}
