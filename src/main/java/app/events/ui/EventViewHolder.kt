/*
 * Holds the four TextViews of one logged-event row, found once when the holder is built;
 * requireViewById throws if any id is missing.
 */
package app.events.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.cyvirel.utils.R

class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.requireViewById(R.id.tvTitle)

    val timestampView: TextView = view.requireViewById(R.id.tvTimestamp)

    val infoView: TextView = view.requireViewById(R.id.tvInfo)

    val descriptionView: TextView = view.requireViewById(R.id.tvDescription)

}
