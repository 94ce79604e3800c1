package app.events.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import callbacks.CompletionCallback
import com.github.selnodex.LoadingPaywallDialog
import com.github.ai.PromptItem
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.mikepenz.fastadapter.R
import entity.Trip
import dialogs.MessageDialogBuilder
import itemadapters.SubAdapter
import itemhooks.EventHook
import itemlist.ClickHook
import itemlist.CompositeAdapter
import itemlist.ListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import libraryui.LibraryItem
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import mt.driving.satelliteview.maps.data.models.InfoData
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.ui.adapters.DownloadedLocationAdapter
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter
import mt.driving.satelliteview.maps.ui.adapters.TripHistoryAdapter
import mt.driving.satelliteview.maps.ui.dialogs.TripFinishDialog
import mt.driving.satelliteview.maps.ui.fragments.DownloadedLocationFragmentDirections
import mt.driving.satelliteview.maps.ui.fragments.FragmentValueDispatcher
import mt.driving.satelliteview.maps.ui.fragments.ai.AIAssistantFragment
import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.e_2
import support.Failures

class ActionClickListener(
    val actionType: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (actionType) {

            0 -> {

                val holder = target as EventViewHolder
                val event = argument as LoggedEvent

                val clipboard =
                    holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE)
                            as? ClipboardManager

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

                e_2.q(
                    holder.itemView.context,
                    "Event info copied to clipboard"
                )
            }

            1 -> {

                val holder = target as LibraryItem
                val context = argument as Context

                val settings = holder.settings
                val library = holder.library

                try {

                    if (settings.showLicenseDialog) {

                        val license = e_2.g(library)

                        if (license?.licenseContent?.isNotEmpty() == true) {

                            val builder = MessageDialogBuilder(context, 0)
                            builder.params.message =
                                d_2.j(
                                    e_2
                                        .g(library)
                                        ?.licenseContent
                                        ?.replace("\n", "<br />")
                                        ?: ""
                                )
                            builder.create().show()

                        } else {

                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        e_2
                                            .g(library)
                                            ?.url
                                    )
                                )
                            )
                        }

                    } else {

                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    e_2
                                        .g(library)
                                        ?.url
                                )
                            )
                        )
                    }

                } catch (_: Exception) {
                }
            }

            2 -> {
                val holder = target as RecyclerView.ViewHolder
                val event = argument as EventHook

                val itemAdapter = holder.itemView
                    .getTag(R.id.fastadapter_item_adapter) as? CompositeAdapter

                if (itemAdapter != null) {

                    val position = holder.adapterPosition

                    if (position != RecyclerView.NO_POSITION &&
                        holder.itemView.getTag(R.id.fastadapter_item) is ListItem
                    ) {

                        event as ClickHook

                        var relativeAdapter: SubAdapter? = null

                        if (position >= 0 && position < itemAdapter.totalSize) {
                            // sub-adapters are keyed by the position at which they start
                            val starts = itemAdapter.adapterStarts
                            val index = starts.indexOfKey(position)
                            relativeAdapter =
                                starts.valueAt(if (index < 0) index.inv() - 1 else index) as SubAdapter?
                        }

                        if (relativeAdapter != null) {
                            val iterator = itemAdapter.extensions.values.iterator()
                            if (iterator.hasNext()) {
                                throw Failures.unexpectedElement(iterator)
                            }
                        }
                    }
                }
            }

            3 -> {
                val dialog = target as LoadingPaywallDialog
                val callback = argument as CompletionCallback
                dialog.progressAnimator?.cancel()
                callback.invoke()
            }

            4 -> {
                FeedBackLinerLayout.b(
                    target as FeedBackLinerLayout,
                    argument as RadioButton,
                    view
                )
            }

            5 -> {

                val adapter = target as DownloadedLocationAdapter
                val locationModel = argument as LocationEntity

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
                val info = argument as InfoData

                (adapter.radarHolder as FragmentValueDispatcher)
                    .invoke(info.name)
            }

            7 -> {

                val adapter = target as GuideListAdapter
                val model = argument as MainModel

                (adapter.radarHolder as FragmentValueDispatcher)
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

            else -> {

                AIAssistantFragment
                    .sendMessageFromClick(
                        target as AIAssistantFragment,
                        argument as PromptItem,
                        view
                    )
            }
        }

    }

}
