/*
 * One adapter serves four kinds of list, chosen by the viewType constructor argument rather than
 * per item. Mode 0 shows MainModel categories, 1 shows InfoData entries, 2 (the default) shows
 * RadarPoint distances, and any other value shows MainModel categories with a fixed background.
 * getItemCount, onCreateViewHolder and onBindViewHolder all switch on the same value, so each
 * branch's cast matches the holder built for it. radarHolder starts as the constructor callback
 * that onItemClick invokes, but mode 2 overwrites it with each new holder.
 */
package mt.driving.satelliteview.maps.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import entity.RadarPoint
import app.events.ui.ActionClickListener
import app.listeners.ClickActions
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.InfoData
import mt.driving.satelliteview.maps.data.models.MainModel
import mt.driving.satelliteview.maps.data.models.MainModelResources
import mt.driving.satelliteview.maps.databinding.ItemPrepGuideBinding
import org.osmdroid.tileprovider.modules.d_2
import settings.RadarOption
import billing.AdEvents

class GuideListAdapter(
    var items: List<Any?>? = null,
    callback: Function1<*, Unit>? = null,
    val viewType: Int = 2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Modes 0 and unknown treat a null list as empty. Mode 1 throws unless items is an ArrayList,
     * and mode 2 throws on null, so those modes need items set before the first layout.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items?.size ?: 0
            1 -> (items as ArrayList<*>).size
            2 -> items!!.size
            else -> items?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as PrepGuideViewHolder

                with (holder.binding) {
                    // A null entry returns early, leaving the holder's views and click handler as
                    // they were.
                    val category = items?.get(position) as MainModel?

                    if (category == null) {
                        return
                    }

                    // Background and icon are looked up by factoredId; the title is shown with
                    // surrounding whitespace trimmed.
                    root.setBackgroundResource(MainModelResources.getButtonBg(category.factoredId))
                    icon.setImageResource(MainModelResources.getIcon(category.factoredId))
                    titleTV.text = category.title.trim()

                    // ClickActions gets action code 2, this adapter and the category, and the
                    // string includes the position, so it differs per row.
                    d_2.t(root,
                        ClickActions(this, 2, this@GuideListAdapter, category),
                        "prep_guide_$position"
                    )
                }
            }
            1 -> {
                holder as PrepGuideSecondViewHolder

                with (holder.binding) {
                    // Entries here must be InfoData; the title comes from a string resource id
                    // rather than raw text.
                    val item = (items as ArrayList<*>)[position] as InfoData

                    root.setBackgroundResource(item.buttonRes)
                    icon.setImageResource(item.iconRes)
                    titleTV.setText(item.titleRes)

                    // The string passed is the entry's name in lower case.
                    d_2.t(root,
                        ActionClickListener(6, this@GuideListAdapter, item),
                        item.name.lowercase()
                    )
                }
            }
            2 -> {
                holder as TextPairViewHolder

                holder.apply {
                    val radar = items!![position] as RadarPoint
                    val distance = radar.distance

                    // A radar with no distance gets both texts cleared before returning, so a
                    // recycled row does not keep an earlier label.
                    if (distance == null) {
                        primaryText.text = ""
                        secondaryText.text = ""
                        return
                    }

                    val story = holder

                    // Labels count from 1: position 0 is formatted with 1, position 4 with 5.
                    story.primaryText.text =
                        story.primaryText.context.getString(
                            R.string.radar_d, position + 1
                        )

                    // The distance is formatted using a RadarOption built from the row's context.
                    story.secondaryText.text =
                        AdEvents.formatDistance(RadarOption(story.primaryText.context), distance)
                }
            }
            else -> {
                holder as PrepGuideThirdViewHolder

                with (holder.binding) {
                    val category = items?.get(position) as MainModel?

                    if (category == null) {
                        return
                    }

                    // Unlike mode 0, every row uses the same background drawable, and the title is
                    // not trimmed.
                    root.setBackgroundResource(R.drawable.di_button_tie_maintenance)
                    icon.setImageResource(MainModelResources.getIcon(category.factoredId))
                    titleTV.text = category.title

                    d_2.t(root,
                        ActionClickListener(7, this@GuideListAdapter, category),
                        "tire_$position"
                    )
                }
            }
        }
    }

    // Holds the callback, or for radar items the last created view holder
    var radarHolder: Any? = callback

    /**
     * Calls whatever radarHolder holds as a one-argument function with the model; the unchecked
     * cast is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun onItemClick(model: MainModel) {
        (radarHolder as (Any?) -> Unit).invoke(model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Switches on the adapter's property, not the parameter, which is always 0 here because
        // getItemViewType is not overridden.
        return when (this.viewType) {
            0 -> {
                val binding =
                    ItemPrepGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PrepGuideViewHolder(binding)
            }
            1 -> {
                val binding =
                    ItemPrepGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PrepGuideSecondViewHolder(binding)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_radar, parent, false
                )
                // The two TextViews are found once per holder, so binding only sets text; the
                // holder is then stored in radarHolder, replacing the callback.
                TextPairViewHolder(v).apply {
                    primaryText = v.findViewById(R.id.name)
                    secondaryText = v.findViewById(R.id.distance)
                }
                    .also { radarHolder = it }
            }
            else -> {
                val binding =
                    ItemPrepGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PrepGuideThirdViewHolder(binding)
            }
        }
    }
}
