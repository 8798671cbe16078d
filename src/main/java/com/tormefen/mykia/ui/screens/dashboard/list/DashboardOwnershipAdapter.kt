/*
 * Binds a RecyclerView list of ownership programs for the dashboard, where one adapter instance
 * shows either MyConvInfo rows or EwInfo rows, chosen by the constructor viewType and never mixed.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts each item
 * to the matching model and fills the title, description, status and start and end dates. A view
 * button appears only for status "S", and tapping it passes the bound record to
 * selectedDetailsCallback. The caller must fill items only with objects of the type that fits the
 * viewType, or the casts in onBindViewHolder throw.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo
import com.tormefen.mykia.utils.CommonUtils

// viewType 0 lists MyConvInfo programs, any other value lists EwInfo programs.
class DashboardOwnershipAdapter(
    private val items: ArrayList<Any>,
    private val context: Context,
    private val communicator: OwnershipDashboardFragment,
    private val selectedDetailsCallback: OwnershipItemResponseHandler,
    private val viewType: Int
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * filteredItems points to the same ArrayList as items, not a copy, so getItemCount reports the
     * size of the list that was passed in.
     */
    private val filteredItems: List<Any> = items

    override fun getItemCount() = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)  : RecyclerView.ViewHolder {
        // The layout and holder come from the adapter's own viewType field, not the parameter, so
        // every row in one adapter shares a layout: 0 gives list_item_ownership_all with
        // DashboardEmptyViewHolder, and any other value gives list_item_ew_prog with
        // DashboardFooterViewHolder.
        val view = when (this.viewType){
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_ownership_all, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.list_item_ew_prog, parent, false)
        }
        return when (this.viewType){
            0 -> DashboardEmptyViewHolder(view)
            else -> DashboardFooterViewHolder(
                view
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType){
            0 -> {
                val mHolder = holder as DashboardEmptyViewHolder
                val extWarranty = filteredItems[position] as MyConvInfo

                holder.adapterPosition

                // typ "Z", "P" and "F" each pick a title string; any other typ leaves the title
                // TextView as it was, which on a recycled row is the text of its earlier item.
                when(extWarranty.typ) {
                    "Z" -> mHolder.itemView.findViewById<TextView>(R.id.txt_mc_prog_title).setText(R.string.my_convenience)
                    "P" -> mHolder.itemView.findViewById<TextView>(R.id.txt_mc_prog_title).setText(R.string.my_conve_plus)
                    "F" -> mHolder.itemView.findViewById<TextView>(R.id.txt_mc_prog_title).setText(R.string.my_convenience_flex)
                }

                // A null description skips the update, so a recycled row keeps the text of its
                // earlier item in the same way.
                if (extWarranty.description != null)
                    mHolder.itemView.findViewById<TextView>(R.id.mc_details).setText(extWarranty.description)

                // The button is hidden before the status checks so that a recycled row that once
                // showed a purchased item does not keep its button; only the "S" branch turns it
                // back on.
                mHolder.itemView.findViewById<Button>(R.id.btn_view).setVisibility(View.GONE)
                // S maps to Purchased, P to Pending and U to Under Process; a blank value or any
                // other code shows "-".
                if (extWarranty.spkgStatus.toString().isNullOrBlank()) {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_mc_status_title).setText("-")
                } else if (extWarranty.spkgStatus.toString() == "S") {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_mc_status_title).setText("Status : Purchased")
                    mHolder.itemView.findViewById<Button>(R.id.btn_view).setVisibility(View.VISIBLE)
                } else if (extWarranty.spkgStatus.toString() == "P") {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_mc_status_title).setText("Status : Pending")
                    mHolder.itemView.findViewById<Button>(R.id.btn_view).setVisibility(View.GONE)
                }
                else if (extWarranty.spkgStatus.toString() == "U") {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_mc_status_title).setText("Status : Under Process")
                    mHolder.itemView.findViewById<Button>(R.id.btn_view).setVisibility(View.GONE)
                }
                else {
                mHolder.itemView.findViewById<TextView>(R.id.txt_mc_status_title).setText("-")
                }

                // These dates are passed with the pattern yyyy-MM-dd HH:mm:ss and shown as dd MMM,
                // yyyy, that is a two-digit day, a short month name, a comma and a four-digit
                // year; a null date leaves the field untouched.
                if (extWarranty.packStDate != null) {
                    val date = CommonUtils.formatDateTime(
                        extWarranty.packStDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, yyyy"
                    )
                    mHolder.itemView.findViewById<TextView>(R.id.mc_start_date).setText(date)
                }
                if (extWarranty.packEndDate != null) {
                    val date = CommonUtils.formatDateTime(
                        extWarranty.packEndDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, yyyy"
                    )
                    mHolder.itemView.findViewById<TextView>(R.id.mc_end_date).setText(date)
                }
                // The listener is set on every bind and replaces the one from the row's earlier
                // item, so the callback always receives the record now shown.
                mHolder.itemView.findViewById<Button>(R.id.btn_view).setOnClickListener {
                    selectedDetailsCallback(extWarranty)
                }
            }
            else ->{
                val mHolder = holder as DashboardFooterViewHolder
                // EwInfo rows follow the same steps as above with their own view ids, and this
                // cast throws if the item is not an EwInfo.
                val extWarranty = filteredItems[position] as EwInfo

                holder.adapterPosition

                if (extWarranty.description != null)
                    mHolder.itemView.findViewById<TextView>(R.id.ew_details).setText(extWarranty.description)
                // The button is hidden first for the same recycling reason as in the other branch,
                // and only status "S" shows it.
                mHolder.itemView.findViewById<Button>(R.id.btn_ew_view).setVisibility(View.GONE)


                // This is the same mapping as above, except that "S" reads "Status : Purchase".
                if (extWarranty.spkgStatus.toString().isNullOrBlank()) {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_ew_status_title).setText("-")
                } else if (extWarranty.spkgStatus.toString() == "S") {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_ew_status_title).setText("Status : Purchase")
                    mHolder.itemView.findViewById<Button>(R.id.btn_ew_view).setVisibility(View.VISIBLE)
                } else if (extWarranty.spkgStatus.toString() == "P") {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_ew_status_title).setText("Status : Pending")
                    mHolder.itemView.findViewById<Button>(R.id.btn_ew_view).setVisibility(View.GONE)
                }
                else if (extWarranty.spkgStatus.toString() == "U") {
                    mHolder.itemView.findViewById<TextView>(R.id.txt_ew_status_title).setText("Status : Under Process")
                    mHolder.itemView.findViewById<Button>(R.id.btn_ew_view).setVisibility(View.GONE)
                }
                else{
                    mHolder.itemView.findViewById<TextView>(R.id.txt_ew_status_title).setText("-")
                }

                if (extWarranty.startDate != null) {
                    // EwInfo dates are passed with the compact pattern yyyyMMdd, with no
                    // separators, and shown in the same dd MMM, yyyy form.
                    val date = CommonUtils.formatDateTime(extWarranty.startDate, "yyyyMMdd", "dd MMM, yyyy")
                    mHolder.itemView.findViewById<TextView>(R.id.ew_start_date).setText(date)
                }
                if (extWarranty.fnshDate != null) {
                    val date = CommonUtils.formatDateTime(extWarranty.fnshDate, "yyyyMMdd", "dd MMM, yyyy")
                    mHolder.itemView.findViewById<TextView>(R.id.ew_end_date).setText(date)
                }

                // The EwInfo record goes to the same callback as the MyConvInfo branch, so the
                // callback has to accept both types.
                mHolder.itemView.findViewById<Button>(R.id.btn_ew_view).setOnClickListener {
                    selectedDetailsCallback(extWarranty)
                }
            }
        }



    }

}
