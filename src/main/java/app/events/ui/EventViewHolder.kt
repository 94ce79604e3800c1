package app.events.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.cyvirel.utils.R

class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.tvTitle)

    val timestampView: TextView = view.findViewById(R.id.tvTimestamp)

    val infoView: TextView = view.findViewById(R.id.tvInfo)

    val descriptionView: TextView = view.findViewById(R.id.tvDescription)

}
