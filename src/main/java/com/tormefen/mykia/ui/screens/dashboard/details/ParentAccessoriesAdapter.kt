/*
 * Lists purchase records of one kind per adapter, chosen by the constructor's viewType: 0 for
 * AscInfo, 1 for BatteryInfo, 2 for ScratchCareInfo and any other value for TyreInfo. Both
 * onCreateViewHolder and onBindViewHolder switch on that field, so the list must hold only the
 * matching type. Each row shows a reformatted purchase date and the dealer name. Its two buttons
 * get listeners that hold the row's record and are built with onDetailsClick or onInvoiceClick.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ScratchCareInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo
import com.tormefen.mykia.utils.CommonUtils

class ParentAccessoriesAdapter(
    private val items: ArrayList<Any>,
    private val onDetailsClick: ViewDetailsNavigator,
    private val onInvoiceClick: (Any) -> Unit,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All four modes inflate the same parent layout and differ only in holder class; the viewType
     * argument is unused because the constructor's mode decides.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> DashboardRowViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_parent_acc_recycle, parent, false)
        )

        1 -> DashboardSectionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_parent_acc_recycle,
                parent,
                false
            )
        )

        2 -> DashboardEmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_parent_acc_recycle,
                parent,
                false
            )
        )

        else -> DashboardItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_parent_acc_recycle, parent, false)
        )
    }

    /**
     * Each branch casts the holder and the item to the types its mode expects, so a list with
     * mixed types throws ClassCastException on the first mismatched row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            1 -> {
                val holder = holder as DashboardSectionViewHolder
                val batteryInfo = items[position] as BatteryInfo
                holder.adapterPosition
                batteryInfo.purchsDt
                // purchsDt is read as yyyy-MM-dd HH:mm:ss, so the time part is dropped and only
                // day, short month and year are shown.
                holder.itemView.findViewById<TextView>(R.id.txt_purchase_date).text =
                    CommonUtils.dateFormatConvert(batteryInfo.purchsDt.toString(),"yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                holder.itemView.findViewById<TextView>(R.id.txt_dealer_name).text =
                    batteryInfo.dlrName
                // Details clicks go to onDetailsClick with index 0 and invoice clicks go to
                // onInvoiceClick with index 1; the listener keeps this row's BatteryInfo, and
                // setting it on each bind replaces any listener left by a recycled row.
                holder.itemView.findViewById<TextView>(R.id.btn_view_details_acc).setOnClickListener(BatteryInfoClickListener(onDetailsClick, batteryInfo, 0))
                holder.itemView.findViewById<TextView>(R.id.btn_download_access_invoice).setOnClickListener(BatteryInfoClickListener(onInvoiceClick, batteryInfo, 1))
            }
            2 -> {
                val holder = holder as DashboardEmptyViewHolder
                val scratchCareInfo = items[position] as ScratchCareInfo
                holder.adapterPosition
                scratchCareInfo.purchsDt
                // Same date conversion and button wiring as the battery branch, using
                // ScratchCareInfo and its own listener.
                holder.itemView.findViewById<TextView>(R.id.txt_purchase_date).text =
                    CommonUtils.dateFormatConvert(scratchCareInfo.purchsDt.toString(),"yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                holder.itemView.findViewById<TextView>(R.id.txt_dealer_name).text =
                    scratchCareInfo.dlrName
                holder.itemView.findViewById<TextView>(R.id.btn_view_details_acc).setOnClickListener(ScratchCareInfoClickListener(onDetailsClick, scratchCareInfo, 0))
                holder.itemView.findViewById<TextView>(R.id.btn_download_access_invoice).setOnClickListener(ScratchCareInfoClickListener(onInvoiceClick, scratchCareInfo, 1))
            }

            0 -> {
                val holder = holder as DashboardRowViewHolder
                val ascInfo = items[position] as AscInfo
                holder.adapterPosition
                ascInfo.purchsDt
                // The AscInfo purchase date is expected in the same datetime pattern as the other
                // record types.
                holder.itemView.findViewById<TextView>(R.id.txt_purchase_date).text =
                    CommonUtils.dateFormatConvert(ascInfo.purchsDt.toString(),"yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                holder.itemView.findViewById<TextView>(R.id.txt_dealer_name).text =
                    ascInfo.dlrName
                holder.itemView.findViewById<TextView>(R.id.btn_view_details_acc).setOnClickListener(AscInfoClickListener(onDetailsClick, ascInfo, 0))
                holder.itemView.findViewById<TextView>(R.id.btn_download_access_invoice).setOnClickListener(AscInfoClickListener(onInvoiceClick, ascInfo, 1))
            }
            else -> {
                // Any mode other than 0, 1 or 2 treats items as TyreInfo and binds both buttons as
                // Button with the tyre-specific click listener.
                val holder = holder as DashboardItemViewHolder
                val tyreInfo = items[position] as TyreInfo
                holder.adapterPosition
                tyreInfo.purchsDt
                holder.itemView.findViewById<TextView>(R.id.txt_purchase_date).text =
                    CommonUtils.dateFormatConvert(tyreInfo.purchsDt.toString(),"yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                holder.itemView.findViewById<TextView>(R.id.txt_dealer_name).text =
                    tyreInfo.dlrName
                holder.itemView.findViewById<Button>(R.id.btn_view_details_acc).setOnClickListener(TyreActionClickListener(onDetailsClick, tyreInfo, 0))
                holder.itemView.findViewById<Button>(R.id.btn_download_access_invoice).setOnClickListener(TyreActionClickListener(onInvoiceClick, tyreInfo, 1))
            }
        }
    }

    /**
     * All modes return the full list size, giving one row per record.
     */
    override fun getItemCount(): Int = when (viewType) {
        1 -> items.size
        2 -> items.size
        else -> items.size
    }

}
