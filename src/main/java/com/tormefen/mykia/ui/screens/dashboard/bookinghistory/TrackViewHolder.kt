/*
 * Holds the views of one track row, found once from the inflated view, for BookingHistoryAdapter
 * to fill when it binds the row. Getters expose the title, description and nested list under
 * second names. The row's line type is handed to the timeline when the holder is created.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.tormefen.mykia.R

class TrackViewHolder(val adapter: BookingHistoryAdapter, view: View, val lineType: Int)
    : RecyclerView.ViewHolder(view) {
    val timeline: TimelineView = view.findViewById(R.id.timeline_track_service)
    //service list
    val subTrackList: RecyclerView = view.findViewById(R.id.rv_subtrack)
    val txtTrackDate: TextView = view.findViewById(R.id.txt_item_track_date)
    val txtTrackTime: TextView = view.findViewById(R.id.txt_item_track_time)
    val txtTrackServiceTitle: TextView = view.findViewById(R.id.txt_item_track_service_title)
    val txtTrackServiceDescription: TextView = view.findViewById(R.id.txt_item_track_service_description)
    val btnViewTrackDetails: AppCompatButton = view.findViewById(R.id.btn_item_track_service_view_details)
    val btnTrack: AppCompatButton = view.findViewById(R.id.btn_item_track)
    val divider: View = view.findViewById(R.id.view_track_divider)
    // Also read under these names by the adapter's timeline rows.
    val statusTitle: TextView get() = txtTrackServiceTitle
    val statusInfo: TextView get() = txtTrackServiceDescription
    val subStatusList: RecyclerView get() = subTrackList
    val viewType: Int get() = lineType

    init {
        // This runs only at construction, so a holder keeps the lineType it was built with; a row
        // needing another type needs another holder.
        timeline.a(lineType)
    }
}
