/*
 * Turns a click into one of several actions chosen by an integer code, so many screens can share
 * one View.OnClickListener type. The constructor stores the code, a target and an argument. When
 * the view is clicked, onClick casts the target and argument to the types that code expects and
 * acts on them. A mismatched pair is not caught when the listener is built; it fails with a
 * ClassCastException at click time.
 */
package app.events.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.github.selnodex.LoadingPaywallDialog
import entity.Trip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.InfoData
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.ui.adapters.DownloadedLocationAdapter
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter
import mt.driving.satelliteview.maps.ui.adapters.TripHistoryAdapter
import mt.driving.satelliteview.maps.ui.dialogs.TripFinishDialog
import mt.driving.satelliteview.maps.ui.fragments.DownloadedLocationFragmentDirections
import app.util.ToastHelper

/**
 * actionType selects the branch in onClick; any code without a branch, such as 1, 2 or 4, makes
 * the click do nothing.
 */
class ActionClickListener(
    val actionType: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (actionType) {

            0 -> {

                val holder = target as EventViewHolder
                val event = argument as DebugItem

                // The safe cast leaves clipboard null if the service is unavailable, and the copy
                // is then skipped.
                val clipboard =
                    holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE)
                            as? ClipboardManager

                // trimIndent strips the shared leading spaces from the block. The timestamp is
                // read as epoch milliseconds in the default zone, and a null info or description
                // becomes N/A. For example, a timestamp of 0 in a UTC zone prints 1970-01-01
                // 00:00:00.
                clipboard?.setPrimaryClip(
                    android.content.ClipData.newPlainText(
                        "Event Info",
                        """
                    Event: ${event.name}
                    Time: ${
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(Date(event.timestamp))
                        }
                    Info: ${event.info ?: "N/A"}
                    Description: ${event.description ?: "N/A"}
                """.trimIndent()
                    )
                )

                ToastHelper.show(
                    holder.itemView.context,
                    "Event info copied to clipboard"
                )
            }

            3 -> {
                val dialog = target as LoadingPaywallDialog
                val callback = argument as Function0<*>
                // The animator is cancelled before the callback runs; when it is null, the cancel
                // is skipped.
                dialog.progressAnimator?.cancel()
                callback.invoke()
            }

            5 -> {

                val adapter = target as DownloadedLocationAdapter
                val locationModel = argument as LocationEntity

                // The location entity is passed to the map destination as its navigation argument.
                adapter
                    .navController
                    .navigate(
                        DownloadedLocationFragmentDirections
                            .actionDownloadedLocationFragmentToMapFragment(
                                locationModel
                            )
                    )
            }

            6 -> {

                val adapter = target as GuideListAdapter
                // Codes 6 and 7 both call the adapter's radarHolder: 6 passes only the info name,
                // while 7 passes the whole model.
                val info = argument as InfoData

                (adapter.radarHolder as (Any?) -> Unit)
                    .invoke(info.name)
            }

            7 -> {

                val adapter = target as GuideListAdapter
                val model = argument as MainModel

                (adapter.radarHolder as (Any?) -> Unit)
                    .invoke(model)
            }

            8 -> {

                val adapter = target as TripHistoryAdapter
                val trip = argument as Trip

                TripFinishDialog(
                    adapter.fragmentManager,
                    trip,
                    null
                ).show()
            }

        }

    }

}
