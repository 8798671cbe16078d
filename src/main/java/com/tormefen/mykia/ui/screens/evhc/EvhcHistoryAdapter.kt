/*
 * Binds repair-order history records to list rows, each showing dealer name, service date and work
 * type, with two buttons whose listeners hand the row's record back to the listing fragment.
 * Counting and binding read displayedItems, and filtering is delegated to an AdapterFilter built
 * on this adapter.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.view.LayoutInflater
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import android.view.ViewGroup
import unnamed.AdapterFilter

class EvhcHistoryAdapter(
    val allItems: ArrayList<ResponseRepairOrderHistoryVO>,
    val communicator: EVHCHistoryListingFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Assigned by reference, so until reassigned this and allItems are the same list object and a
     * change to one shows in both.
     */
    var displayedItems : ArrayList<ResponseRepairOrderHistoryVO> = allItems

    override fun getFilter(): Filter {
        return AdapterFilter(this, 4)
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder ignores viewType and builds only
        // EvhcEmptyViewHolder2; any other holder type would throw here.
        holder as EvhcEmptyViewHolder2
        val model = displayedItems[position]
        holder.itemView.findViewById<TextView>(R.id.tv_dealer_name).text = model.dlrName
        // A null service date is shown as a dash.
        if (model.svcDate != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_evhc_date).text = model.svcDate
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_evhc_date).text = "-"
        }
        holder.itemView.findViewById<TextView>(R.id.tv_work_type).text = model.roWrktypeName
        // Action 0 makes the listener call handleEvhcReport with true; the download button's
        // action 1 makes it pass false.
        holder.itemView.findViewById<Button>(R.id.btn_view_evhc_report)
            .setOnClickListener(ReportButtonClickListener(communicator, model, 0))
        holder.itemView.findViewById<Button>(R.id.btn_download)
            .setOnClickListener(ReportButtonClickListener(communicator, model, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EvhcEmptyViewHolder2(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_evhc_report_history,
                parent, false
            )
        )
    }
}
