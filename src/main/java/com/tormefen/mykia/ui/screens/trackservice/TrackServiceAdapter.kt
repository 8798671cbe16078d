/*
 * Binds a list of ModelTrackService rows to item_track_service views drawn as timeline entries.
 * getItemViewType gives each row a line type from its position, onCreateViewHolder hands that type
 * to the holder, and onBindViewHolder passes holder.viewType back into the timeline view while
 * styling it. Binding fills the title and description, splits the date into date and time parts,
 * decides whether the track button shows, attaches click listeners and picks icon, colours and
 * details-button visibility from the row's status.
 */
package com.tormefen.mykia.ui.screens.trackservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.datastore.core.r
import androidx.recyclerview.widget.RecyclerView

import com.tormefen.mykia.R
import com.tormefen.mykia.data.domain.model.ModelTrackService
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.news.ClickDispatcher

class TrackServiceAdapter(
        val mServiceList: ArrayList<ModelTrackService>,
        val onItemSelected: r,
        val onOrderSelected: RepairOrderCallback,
        val vinNo: String,
        val roNo: String,
        val dlrNo: String
) : RecyclerView.Adapter<TrackServiceViewHolder>() {

    /**
     * Set from the first parent's context on the first onCreateViewHolder call and reused for
     * every row after that.
     */
    lateinit var mLayoutInflater: LayoutInflater

    override fun getItemCount(): Int = mServiceList.size

    // Timeline line type for the row: 3 = only row, 1 = first, 2 = last, 0 = in between
    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount
        return when {
            itemCount == 1 -> 3
            position == 0 -> 1
            position == itemCount - 1 -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: TrackServiceViewHolder, position: Int) {
        val service = mServiceList[position]

        holder.titleText.text = service.title
        holder.descriptionText.text = service.description

        val repairStageCaste = service.title
        val vehicleDropOffCaste = service.title

        // Every row must have a non-null vehicle_received and title, since both are dereferenced
        // with !!.
        val vehicleReceivedCaste = service.vehicle_received!!

        val repairStatus = service.status
        val vehicleDropOff = service.billDate


        // The track button shows for a pickup stage not yet received, or for a drop stage that has
        // a bill date but no actual delivery date. Every other case sets it to GONE, so a recycled
        // holder never keeps a visible button from an earlier row.
        if (vehicleDropOffCaste!!.contains("Vehicle Pickup") && vehicleReceivedCaste.equals("-")) {
            holder.trackButton.visibility = View.VISIBLE
        } else if (vehicleDropOffCaste.contains("Vehicle Drop") && !vehicleDropOff.equals("-") && service.actualDeliveryDate.equals("-")) {
            holder.trackButton.visibility = View.VISIBLE
        } else {
            holder.trackButton.visibility = View.GONE
        }


        val dateVal = service.date

        val timeText = holder.timeText
        val dateText = holder.dateText

        // The date must contain " |". The text before it becomes the date, and everything from two
        // characters after its start becomes the time. For example, "AB | CD" gives date "AB" and
        // time " CD", keeping the leading space.
        if (dateVal != null && service.date != "" && service.date != "-" && service.date!!.indexOf(" |") != -1) {
            val finalResultDate = service.date?.substring(0, service.date!!.indexOf(" |"))
            dateText.text = finalResultDate
            val tempDate = service.date?.substring(service.date!!.indexOf(" |") + 2)
            timeText.text = tempDate
            service.date?.substring(0, service.date!!.indexOf(" |"))
        } else if (service.date == "-") {
            dateText.text = "-"
            timeText.text = "-"
        }

        holder.trackButton.setOnClickListener(DispatchingClickListener(12, service, holder.adapter))
        holder.detailsButton.setOnClickListener(ClickDispatcher(holder.adapter, 14))

        // Only WIP and WIPCompleted show the details button. Only WIP and Schedule set line style
        // 1. A status matching none of these branches leaves the timeline and details button as
        // they were.
        when (repairStatus) {
            "WIP" -> {
                holder.timelineView.e(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_wip), ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent))
                holder.timelineView.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), holder.viewType)
                holder.timelineView.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), holder.viewType)
                holder.timelineView.setLineStyle(1)
                holder.detailsButton.visibility = View.VISIBLE
            }
            "WIPCompleted" -> {
                holder.timelineView.e(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_wip), ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent))
                holder.timelineView.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), holder.viewType)
                holder.timelineView.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), holder.viewType)
                holder.detailsButton.visibility = View.VISIBLE
            }
            "Completed" -> {
                holder.timelineView.e(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_schedule), ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent))
                holder.timelineView.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), holder.viewType)
                holder.timelineView.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), holder.viewType)
                holder.detailsButton.visibility = View.GONE
            }
            "Schedule" -> {
                holder.timelineView.e(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_completed), ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent))
                holder.timelineView.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), holder.viewType)
                holder.timelineView.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), holder.viewType)
                holder.timelineView.setLineStyle(1)
                holder.detailsButton.visibility = View.GONE
            }
            "TillComplete" -> {
                holder.timelineView.e(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_schedule), ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent))
                holder.timelineView.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), holder.viewType)
                holder.timelineView.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), holder.viewType)
                holder.detailsButton.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackServiceViewHolder {
        // The isInitialized check keeps the lateinit field from throwing on first access and
        // builds the inflater just once.
        if (!::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved.
        val view: View = mLayoutInflater.inflate(R.layout.item_track_service, parent, false)
        // viewType is the value from getItemViewType for this position. The holder stores it as
        // holder.viewType for the timeline calls during binding.
        return TrackServiceViewHolder(this, view, viewType)
    }
}
