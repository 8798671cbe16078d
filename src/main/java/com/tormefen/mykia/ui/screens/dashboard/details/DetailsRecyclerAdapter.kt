/*
 * Binds one of two row kinds, chosen for the whole list by the switch argument rather than per
 * row. A switch of 0 shows accessory order lines from AscInfoOlcm items, and any other value shows
 * banner images from DataBanner items. Every item must match that kind, since binding casts it
 * without a check. For accessory lines, the bind step reads the delivery date, cancel date and
 * cancellation fields to decide which status views show, and it gives the cancel button a
 * SwitchClickListener built from the onClick callback and the item. refreshItems swaps the list
 * contents in place and redraws every row.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.util.Base64
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.vc.customui.MenuClickListener
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.banner.DataBanner
import com.tormefen.mykia.data.network.model.response.olcm.AscInfoOlcm
import com.tormefen.mykia.databinding.ListItemViewpagerBinding
import com.tormefen.mykia.ui.screens.home.existinguser.BannerViewHolder
import com.tormefen.mykia.utils.CommonUtils
import unnamed.SwitchClickListener

/**
 * items is the caller's own list, kept by reference and changed in place by refreshItems. onClick
 * is never called in this class; it only reaches rows through the cancel button's listener.
 */
class DetailsRecyclerAdapter(
    val items: ArrayList<Any>,
    val onClick: Function1<Any, Unit>,
    private val switch: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored because the layout comes from switch alone, so one list cannot mix
     * accessory rows and banners.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (switch) {
            0 -> DashboardHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_child_acc_recycle, parent, false)
            )
            else -> {
                val binding = ListItemViewpagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (switch) {
            0 -> {
                // Both casts throw ClassCastException if the holder or the item type does not
                // match switch.
                val viewHolder = holder as DashboardHeaderViewHolder
                val dashboardResponse = items[position] as AscInfoOlcm

                viewHolder.itemView.findViewById<TextView>(R.id.acc_name).text = dashboardResponse.ascdDesc
                // The amount goes through its string form to a Double so that
                // CommonUtils.roundUpDecimal can round it. The rounded text is then shown with a
                // "/‐" suffix.
                var ascdAmt = dashboardResponse.ascdAmt.toString()
                ascdAmt = CommonUtils.roundUpDecimal(ascdAmt.toDouble())
                viewHolder.itemView.findViewById<TextView>(R.id.acc_amount).text = "$ascdAmt /‐"
                val deliveryDate = dashboardResponse.ascdPartReciveDate
                val cancelDate = dashboardResponse.ascdCancelationDate
                val cancelReqStatus = dashboardResponse.cancelRqstStat
                val approveStatus = dashboardResponse.cancelationApprovalStat
                // Cancel shows only on an open line, so a row bound before to an open line loses it
                viewHolder.itemView.findViewById<Button>(R.id.btn_cancel).visibility = GONE
                // Null and empty strings both count as missing. A delivery date takes priority
                // over a cancel date. With neither date, the cancellation request and approval
                // fields decide whether the cancel button shows.
                if ((deliveryDate != "" && deliveryDate != null) || (cancelDate != null && cancelDate != "")) {
                    if (deliveryDate != "" && deliveryDate != null) {
                        // Delivered: hide the delivered button and show the delivery date
                        viewHolder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = VISIBLE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).setText(R.string.delivery_date)
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = VISIBLE
                        // The stored date is read as yyyy-MM-dd and shown as dd MMM, yyyy.
                        val deliveryDateConverted = CommonUtils.dateFormatConvert(deliveryDate, "yyyy-MM-dd", "dd MMM, yyyy")
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).text = deliveryDateConverted
                    } else {
                        if ((cancelDate != null && cancelDate != "") || cancelReqStatus == "Yes") {
                            // With a cancel date, an approval status of "Not Approved" shows only
                            // the status text. Any other approval status shows the cancel date
                            // together with the status.
                            if (approveStatus == "Not Approved") {
                                // Cancellation refused: only the status is shown
                                viewHolder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = GONE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = GONE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = GONE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = VISIBLE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).text = "Cancellation Status : ${dashboardResponse.cancelationApprovalStat}"
                                viewHolder.itemView.findViewById<Button>(R.id.btn_cancel).visibility = GONE
                            } else {
                                // Cancelled: hide the delivered button and show the cancel date and status
                                viewHolder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = GONE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = VISIBLE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).setText(R.string.cancelled_date)
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = VISIBLE
                                val cancelDateConverted = CommonUtils.dateFormatConvert(cancelDate, "yyyy-MM-dd", "dd MMM, yyyy")
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).text = cancelDateConverted
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = VISIBLE
                                viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).text = "Cancellation Status : ${dashboardResponse.cancelationApprovalStat}"
                            }
                        }
                    }
                } else {
                    // With no dates, a line offers the cancel button only if cancelReqStatus is
                    // "No" or approval is "Pending". For example, cancelReqStatus "Yes" with
                    // approval "Approved" falls to the else branch, and the row shows just the
                    // name and amount.
                    if (cancelReqStatus == "No" || approveStatus == "Pending") {
                        viewHolder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = GONE
                        viewHolder.itemView.findViewById<Button>(R.id.btn_cancel).visibility = VISIBLE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = GONE
                    } else {
                        // Any other combination hides every status view; the cancel button stays
                        // hidden from the reset above.
                        viewHolder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = GONE
                        viewHolder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = GONE
                    }
                }
                // Listeners are set on every bind, so a recycled row never keeps the previous
                // item's handlers. The cancel listener carries this row's item and the adapter's
                // onClick.
                viewHolder.itemView.findViewById<Button>(R.id.btn_delivered)
                    .setOnClickListener(MenuClickListener(3))
                viewHolder.itemView.findViewById<Button>(R.id.btn_cancel)
                    .setOnClickListener(SwitchClickListener(12, onClick, dashboardResponse))
            }
            else -> {
                val bVar = holder as BannerViewHolder
                val dataBanner = items[position] as DataBanner
                // imagePath holds Base64 image data and is decoded to bytes, which Glide loads
                // scaled to fit the banner view. Base64.decode throws IllegalArgumentException on
                // malformed input.
                if (dataBanner.imagePath != null) {
                    val imageBytes = Base64.decode(dataBanner.imagePath, Base64.DEFAULT)
                    val savebinding = bVar.binding
                    Glide.with(savebinding.root.context)
                        .load(imageBytes)
                        .fitCenter()
                        .into(savebinding.ivViewpagerBanner)
                    savebinding.ivViewpagerBanner.setOnClickListener(SwitchClickListener(24, dataBanner, bVar.listener))
                } else {
                    // Without an image, the row cancels any Glide load and drops the click
                    // listener left from the banner it showed before. This way a recycled row
                    // shows no stale picture.
                    Glide.with(bVar.binding.root.context).clear(bVar.binding.ivViewpagerBanner)
                    bVar.binding.ivViewpagerBanner.setOnClickListener(null)
                }
            }
        }
    }

    /** Replaces the shown items with [newItems] and redraws the rows. */
    fun refreshItems(newItems: ArrayList<Any>) {
        // Clearing and then adding keeps the same list object the adapter was built with, so the
        // caller's list changes too.
        items.clear()
        items.addAll(newItems)
        // notifyDataSetChanged rebinds every visible row, with no per-item animations.
        notifyDataSetChanged()
    }
}
