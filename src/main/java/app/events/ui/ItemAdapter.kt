/*
 * Backs a RecyclerView with one of three row kinds, fixed by which constructor ran: logged events,
 * checklist items, or checklist groups. Each constructor sets mode, and the checklist constructors
 * also set dataSource. getItemCount, onCreateViewHolder and onBindViewHolder all branch on mode
 * and cast dataSource to the matching shape. A group row nests a new ItemAdapter in item mode, so
 * one class draws both checklist levels.
 */
package app.events.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.Checklist
import mt.driving.satelliteview.maps.databinding.ItemChecklistBinding
import mt.driving.satelliteview.maps.databinding.ItemChecklistGroupBinding
import mt.driving.satelliteview.maps.ui.adapters.ChecklistClickListener
import mt.driving.satelliteview.maps.ui.adapters.ChecklistGroupViewHolder
import mt.driving.satelliteview.maps.ui.adapters.ChecklistViewHolder

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: logged events (data set from outside), 1: checklist items, 2: checklist groups
    val mode: Int

    /**
     * Holds a list of DebugItem in mode 0, a List<Checklist> in mode 1, or a Map<Int,
     * List<Checklist>> in mode 2. The no-argument constructor leaves it null, and getItemCount
     * casts it with no null check.
     */
    var dataSource: Any? = null

    constructor() : super() {
        mode = 0
    }

    constructor(data: List<Checklist>) : super() {
        mode = 1
        dataSource = data
    }

    constructor(data: Map<Int, List<Checklist>>) : super() {
        mode = 2
        dataSource = data
    }

    override fun getItemCount(): Int {

        // In mode 2 the count is the number of map entries, so two keys give two group rows
        // however many items they hold.
        return when(mode){

            0 -> (dataSource as List<*>).count()

            1 -> (dataSource as List<*>).count()

            else -> (dataSource as Map<*, *>).count()

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {

            0 -> {
                holder as EventViewHolder
                val event = (dataSource as List<*>)[position] as DebugItem
                holder.titleView.text = event.name
                holder.timestampView.text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(Date(event.timestamp))
                holder.infoView.text = event.info
                holder.descriptionView.text = event.description

                holder.itemView.setOnClickListener(
                    ActionClickListener(
                        0,
                        holder,
                        event
                    )
                )
            }

            1 -> {
                holder as ChecklistViewHolder
                val binding = holder.binding
                val checklistItem =
                    (dataSource as List<*>).toList()[position] as Checklist
                binding.text.text = checklistItem.text

                val context = binding.root.context
                val colorRes =
                    if (checklistItem.completed) R.color.completed_text_color else R.color.default_text_color
                // getColor is called only for a nonzero id; otherwise the text color is left
                // unchanged.
                val color =
                    if (colorRes == 0) null else context.resources.getColor(colorRes, context.theme)
                if (color != null) {
                    binding.text.setTextColor(color)
                }

                // The strike-through flag is set or cleared on every bind because holders are
                // recycled. Without the clear, an uncompleted item could keep the line drawn for a
                // completed item earlier in that view.
                if (checklistItem.completed) {
                    binding.text.paintFlags =
                        binding.text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.text.paintFlags =
                        binding.text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }

                binding.checkbox.setImageResource(
                    if (checklistItem.completed) R.drawable.di_ic_completed_checklist else R.drawable.di_ic_uncompleted_checklist
                )

                binding.root.setOnClickListener(
                    ChecklistClickListener(
                        checklistItem, this, position, 0
                    )
                )
            }

            else ->{
                val groupBinding = (holder as ChecklistGroupViewHolder).binding
                // The map becomes a list of pairs in its iteration order. For example, in {a ->
                // [x, y], b -> [z]}, position 1 binds key b with list [z].
                val list =
                    (dataSource as Map<Int, List<Checklist>>)
                        .toList()[position]
                // The key is an Int, so setText treats it as a string resource id rather than as
                // text.
                groupBinding.title.setText(list.first)
                // Each bind builds a fresh item-mode adapter over this group's list.
                groupBinding.rv.adapter = ItemAdapter(list.second)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (mode) {

            0 -> {

                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            com.github.cyvirel.utils.R.layout.item_firebase_event,
                            parent,
                            false
                        )

                EventViewHolder(view)
            }

            1 -> {

                ChecklistViewHolder(
                    ItemChecklistBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> ChecklistGroupViewHolder(
                ItemChecklistGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
