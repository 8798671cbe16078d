/*
 * One RecyclerView adapter serves three different lists, picked once by which constructor runs and
 * stored in kind: a booking status timeline, dashboard order cards, and accessories under review.
 * Every override branches on kind, so item counting, view types, holder creation and binding stay
 * in step for that list. The untyped fields are reused per kind. The timeline keeps the booking
 * and dealer numbers and caches its inflater in callback. The dashboard keeps three click lambdas
 * plus rows and base64 car images, and the accessories list keeps the fragment and a remove
 * callback. Holders reach back into this adapter for its lists.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.vc.participants.SubStatusAdapter
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.SelectAccessoriesInfo
import com.tormefen.mykia.data.network.model.response.otdstatusList.OtdStatu
import com.tormefen.mykia.databinding.ItemDashboardOrdersBinding
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardCardViewHolder
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardItemClickHandler
import com.tormefen.mykia.ui.screens.dashboard.list.VehicleItemClickListener
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.RemoveCartPopup
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.ReviewOrderAccessoriesAdapter
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.ReviewOrderAccessoriesFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

import java.util.ArrayList

import kotlin.text.Regex

class BookingHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows for the timeline and dashboard kinds; the accessories constructor puts the same list
     * here and in listItems.
     */
    var dataList: List<Any>? = null
    /**
     * Holds the booking number for the timeline, the Context for accessories and the first click
     * lambda for the dashboard.
     */
    val context: Any?
    val dealerNo: Any?
    var callback: Any? = null
    /**
     * For the dashboard, base64 car images matched to dataList by index; for accessories, the rows
     * that getItemCount and binding read.
     */
    var listItems: Any? = null
    // The sales list sets its rows and car images under these names.
    var listDashboardDetails: List<Any>?
        get() = dataList
        set(value) { dataList = value }
    var itemsList: Any?
        get() = listItems
        set(value) { listItems = value }
    // 0: booking status timeline, 1: dashboard orders, 2: accessories under review
    val kind: Int

    @Suppress("UNCHECKED_CAST")
    constructor(bookingNo: String, bkngDlrNo: String, statusList: ArrayList<OtdStatu?>) : super() {
        // The list is cast without a check and reused as it is, and each row is cast back to
        // OtdStatu when bound; callback stays null until the first holder is created.
        dataList = statusList as List<Any>
        context = bookingNo
        dealerNo = bkngDlrNo
        kind = 0
    }
    /**
     * The rows go into both dataList and listItems, the fragment into dealerNo and the removal
     * popup into callback for the remove button.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(dataList: List<SelectAccessoriesInfo?>?, context: Context?, fragment: ReviewOrderAccessoriesFragment?, deleteSelectedAccSubmit: RemoveCartPopup) : super() {
        this.dataList = dataList as List<Any>?
        this.context = context
        dealerNo = fragment
        callback = deleteSelectedAccSubmit
        listItems = dataList
        kind = 2
    }
    constructor(fragment: ((DataGetDashboardDetails) -> Unit)?, dealerNo: ((DataGetDashboardDetails) -> Unit)?, callback: ((DataGetDashboardDetails) -> Unit)?): super() {
        this.context = fragment
        this.dealerNo = dealerNo
        this.callback = callback
        kind = 1
        // Both lists start empty, so getItemCount returns 0 until the caller assigns
        // listDashboardDetails and itemsList.
        this.listItems = ArrayList<String>()
        this.dataList = ArrayList()
    }

    /**
     * Only the timeline has its own view types, and TrackViewHolder receives the type when
     * created. Example: four rows give 1, 0, 0, 2 for positions 0 to 3, and a single row gives 3;
     * the other kinds return RecyclerView's default.
     */
    override fun getItemViewType(position: Int): Int {
        return when(kind) {
            0 -> {
                // Timeline line type: 3 only one, 1 start, 2 end, 0 normal
                val size: Int = this.itemCount
                if (size == 1) {
                    3
                } else {
                    if (position == 0) {
                        1
                    } else {
                        if (position == size - 1) {
                            2
                        } else {
                            0
                        }
                    }
                }
            }
            else ->     super.getItemViewType(position)
        }

    }

    /**
     * Each kind counts a different field: the timeline and dashboard count dataList, while the
     * accessories list counts listItems.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemCount(): Int {
        return when(kind)
        {
            0 -> {
                // The timeline constructor sets dataList from a non-null list.
                dataList!!.size
            }
            1 -> {
                // A null or empty list counts as 0 rows.
                if (dataList != null && dataList!!.isNotEmpty()) dataList!!.size else 0
            }
            else -> {
                (listItems as List<SelectAccessoriesInfo?>).size
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                holder as TrackViewHolder
                // Each timeline row is one OtdStatu; its sub-statuses fill a nested list through
                // SubStatusAdapter.
                val serviceItem = dataList!![position] as OtdStatu
                val description = serviceItem.description
                with(holder.statusTitle) {
                    text = description
                }
                // The info line is hidden for every timeline row.
                holder.statusInfo.visibility = View.GONE
                // A new LinearLayoutManager is made on each bind because a layout manager can
                // serve only one RecyclerView; it is also stored in the holder adapter's
                // listItems.
                val manager = LinearLayoutManager(holder.statusTitle.context)
                holder.adapter.listItems = manager
                with(holder.subStatusList) {
                    layoutManager = manager
                    adapter = SubStatusAdapter(serviceItem.subStatus, 1)
                }
                // Status comes from the sub-status counts: 5 of 5 gives Completed, 2 of 5 gives
                // WIP, and 0 of 5 gives Schedule. Equal counts are checked first, so 0 of 0 is
                // Completed, and a complete count above the total falls through to Schedule.
                val status = when {
                    serviceItem.substatusCompleteCount == serviceItem.substatusTotalCount -> "Completed"
                    serviceItem.substatusCompleteCount > 0 && serviceItem.substatusCompleteCount < serviceItem.substatusTotalCount -> "WIP"
                    else -> "Schedule"
                }
                serviceItem.description
                with(holder) {
                    val trackDivider = divider
                    val seekStart = viewType
                    val housekeepingTimeline = timeline
                    // Each status picks a track icon with a transparent color for e, and one color
                    // passed to both f and d along with the holder's viewType; the divider is
                    // hidden in every branch.
                    when (status) {
                        "Completed" -> {
                            housekeepingTimeline.e(
                                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_schedule),
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent)
                            )
                            housekeepingTimeline.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), seekStart)
                            housekeepingTimeline.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), seekStart)
                            trackDivider.visibility = View.GONE
                        }
                        "WIPCompleted" -> {
                            housekeepingTimeline.e(
                                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_wip),
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent)
                            )
                            housekeepingTimeline.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), seekStart)
                            housekeepingTimeline.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green), seekStart)
                            trackDivider.visibility = View.GONE
                        }
                        "WIP" -> {
                            housekeepingTimeline.e(
                                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_wip),
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent)
                            )
                            housekeepingTimeline.f(
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_afternoon_yellow),seekStart
                            )
                            housekeepingTimeline.d(
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_afternoon_yellow),
                                seekStart
                            )
                            trackDivider.visibility = View.GONE
                        }
                        "Schedule" -> {
                            housekeepingTimeline.e(
                                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_completed),
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent)
                            )
                            housekeepingTimeline.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), seekStart)
                            housekeepingTimeline.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), seekStart)
                            trackDivider.visibility = View.GONE
                        }
                        "TillComplete" -> {
                            housekeepingTimeline.e(
                                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_track_service_schedule),
                                ContextCompat.getColor(holder.itemView.context, R.color.kia_transparent)
                            )
                            housekeepingTimeline.f(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), seekStart)
                            housekeepingTimeline.d(ContextCompat.getColor(holder.itemView.context, R.color.kia_city_gray), seekStart)
                            trackDivider.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                holder as DashboardCardViewHolder
                // Dashboard rows are DataGetDashboardDetails; missing text fields show NA for the
                // model name and '-' elsewhere.
                val data = dataList!![position] as DataGetDashboardDetails
                with(holder) {
                    binding.txtDashboardOrderListVehicleName.text = data.modelName ?: "NA"
                    binding.txtDashboardOrderListVehicleVariant.text = data.variantDesc ?: "-"
                    // Dates arrive as yyyyMMdd HH:mm:ss and are shown as dd MMM, yyyy through
                    // CommonUtils.formatDateTime; a null or empty date shows '-'.
                    if (data.bookingDt.isNullOrEmpty()) {
                        binding.txtDashboardOrderListOrderDateValue.text = "-"
                    } else {
                        binding.txtDashboardOrderListOrderDateValue.text = CommonUtils.formatDateTime(data.bookingDt, "yyyyMMdd HH:mm:ss","dd MMM, yyyy")
                    }
                    binding.txtDashboardOrderListBookingStatusValue.text = data.ordStatus ?: "-"
                    // Payment status is never filled from the row and always shows '-'.
                    binding.txtDashboardOrderListPaymentStatusValue.text = "-"
                    binding.txtDashboardOrderListDealerValue.text = data.dlrName ?: "-"
                    if (data.lastPaymentDt.isNullOrEmpty()) {
                        binding.txtDashboardOrderListReceiptDateValue.text = "-"
                    } else {
                        binding.txtDashboardOrderListReceiptDateValue.text = CommonUtils.formatDateTime(data.lastPaymentDt, "yyyyMMdd HH:mm:ss","dd MMM, yyyy")
                    }
                    when {
                        // The docket button is off for any status containing Cancelled in any
                        // letter case, even when paid; otherwise it is on only when lastPaymentDt
                        // is set. A null ordStatus becomes the text null and so never matches.
                        data.ordStatus.toString().contains("Cancelled", true) -> {
                            CommonUtils.enable(binding.btnDashboardDownloadDocket, false)
                        }
                        !data.lastPaymentDt.isNullOrEmpty() -> {
                            CommonUtils.enable(binding.btnDashboardDownloadDocket, true)
                        }
                        else -> {
                            CommonUtils.enable(binding.btnDashboardDownloadDocket, false)
                        }
                    }

                    data.ordStatus

                    data.lastPaymentDt
                    with(binding) {
                        // The two listeners share the holder's adapter and this row; code 0 is for
                        // the order button and 1 for the docket download.
                        binding.btnDashboardOrderList.setOnClickListener(VehicleItemClickListener(adapter, data, 0))
                        binding.btnDashboardDownloadDocket.setOnClickListener(VehicleItemClickListener(adapter, data, 1))
                    }
                    // Images are shown only when the image list is non-empty and has exactly as
                    // many entries as there are rows, so images pair with rows by index; otherwise
                    // imgCarModelDashboard is left as it is.
                    val images = adapter.listItems as ArrayList<String>?
                    if (!images.isNullOrEmpty() && images.size > 0 && adapter.dataList!!.size > 0 && images.size == adapter.dataList!!.size) {
                        // indexOf returns the first row equal to data, so the index comes from the
                        // list, not from the bind position.
                        val base64 = images[adapter.dataList!!.indexOf(data)]
                        // Each entry is decoded from base64 to bytes, and Glide loads those bytes
                        // into the car image.
                        val decodedImage = Base64.decode(base64, Base64.DEFAULT)
                        binding.imgCarModelDashboard.apply {
                            Glide.with(this.context)
                                .load(decodedImage)
                                .into(this)
                        }
                    }
                }
            }
            else -> {
                holder as ReviewOrderAccessoriesAdapter
                // Accessory rows come from listItems, not dataList.
                val info = (listItems as List<*>)[position] as SelectAccessoriesInfo
                // The stored callback is cast to a function of SelectAccessoriesInfo so the remove
                // button can pass it the row.
                val deleteSelectedAccSubmit = callback as (SelectAccessoriesInfo) -> Unit
                holder.adapterPosition
                // Characters matched by the pattern are replaced with spaces before the
                // description is shown; a null description shows as the text null.
                holder.itemView.findViewById<TextView>(R.id.txt_order_detail_acc).text =
                    Regex("[\u0013,\uFFFD]").replace(info.riesDesc.toString(), " ")
                // The amount goes through toInt and then CommonUtils.roundUpDecimal; a null amount
                // shows '-'.
                holder.itemView.findViewById<TextView>(R.id.txt_order_value_acc).text =
                    info.riesAmt?.let { CommonUtils.roundUpDecimal(it.toInt()) } ?: "-"
                // Every bind overwrites invoice_no_acc, so it holds the invoice number of
                // whichever row was bound last.
                SharedPreferenceManager.setStringValue(
                    "invoice_no_acc",
                    info.riesInvoiceNo
                )

                // Removing hands this row's SelectAccessoriesInfo to the stored callback.
                holder.itemView.findViewById<AppCompatImageView>(R.id.btn_remove_acc)
                    .setOnClickListener { deleteSelectedAccSubmit(info) }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(kind){
            0 -> {
                // The timeline inflater is created for the first holder and cached in callback for
                // the rest.
                if (callback == null) {
                    callback = LayoutInflater.from(parent.context)
                }
                val view =
                    (callback as LayoutInflater?)!!.inflate(R.layout.item_track_booking, parent, false)
                // TrackViewHolder receives this adapter and the view type from getItemViewType.
                TrackViewHolder(this, view, viewType)
            }
            1 -> {
                // Dashboard cards use view binding and get this adapter, which their click
                // listeners and image lookup read back.
                DashboardCardViewHolder(
                    this,
                    ItemDashboardOrdersBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            else -> {
                // ReviewOrderAccessoriesAdapter serves as the view holder for one accessory row
                // here.
                ReviewOrderAccessoriesAdapter(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_review_order_accessories, parent, false)
                )
            }
        }
    }
}
