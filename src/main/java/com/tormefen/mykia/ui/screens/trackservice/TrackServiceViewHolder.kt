/*
 * Holds one row of the track service timeline list: each child view is looked up from itemView
 * once, when the holder is built, and viewType is then passed to the timeline view.
 */
package com.tormefen.mykia.ui.screens.trackservice

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.tormefen.mykia.R

class TrackServiceViewHolder(
    val adapter: TrackServiceAdapter,
    itemView: View,
    val viewType: Int
) : RecyclerView.ViewHolder(itemView) {

    val timelineView: TimelineView = itemView.findViewById(R.id.timeline_track_service)
    val dateText: TextView = itemView.findViewById(R.id.txt_item_track_service_date)
    val timeText: TextView = itemView.findViewById(R.id.txt_item_track_service_time)
    val titleText: TextView = itemView.findViewById(R.id.txt_item_track_service_title)
    val descriptionText: TextView = itemView.findViewById(R.id.txt_item_track_service_description)
    val detailsButton: AppCompatButton = itemView.findViewById(R.id.btn_item_track_service_view_details)
    val trackButton: AppCompatButton = itemView.findViewById(R.id.btn_item_track)

    /**
     * The init block comes after the property initializers, so timelineView is already assigned
     * when viewType is handed to it.
     */
    init {
        timelineView.a(viewType)
    }


}
