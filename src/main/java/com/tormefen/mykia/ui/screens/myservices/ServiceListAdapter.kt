/*
 * Binds one RecyclerView to either repair-order history (type 0) or service appointments (any
 * other type). The two Any slots, source and callback, swap roles by type: one holds the displayed
 * list and the other holds the fragment that handles the row buttons. submitList, getItemCount and
 * onBindViewHolder read the list from the slot that matches the type. Row buttons get
 * DispatchingClickListener instances, each with a numeric id, either the fragment or
 * feedBackSubmit, and the row's item. Type 0 rows decide whether to show the feedback button from
 * the close time, the status and the feedback flag.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.DataAppointmentList
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.scheduleappointment.AppointmentListFragment
import com.tormefen.mykia.ui.screens.scheduleappointment.ScheduleAppointmentListener
import com.tormefen.mykia.ui.screens.scheduleappointment.ScheduleAppointmentViewHolder
import com.tormefen.mykia.utils.CommonUtils
import androidx.datastore.core.r

import unnamed.AdapterFilter

import java.util.Calendar
import java.util.Date

class ServiceListAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>,Filterable{
    val context: Context
    /**
     * Holds either the r value or the onVisibilityChange function, depending on the constructor.
     * It is handed unchanged to the feedback (id 2) and reschedule (id 8) listeners, and
     * submitList calls it only when both slots hold lists.
     */
    val feedBackSubmit: Function1<*, *>
    val type: Int
    val items: List<*>
    // Type 0: the displayed repair orders; type 1: the appointment click callback
    var source:Any
    // Type 0: the repair order click callback; type 1: the displayed appointments
    var callback:Any

    /**
     * Appointment mode (type 1): source keeps the fragment for the cancel button, and callback
     * keeps the list.
     */
    constructor(list: List<*>, context: Context, counsellorsList: AppointmentListFragment, feedBackSubmit: r) : super() {
        this.type = 1
        this.items = list
        this.context = context
        this.source = counsellorsList
        this.feedBackSubmit = feedBackSubmit
        this.callback = list
    }
    /**
     * Repair-order mode (type 0): callback keeps the fragment for the view-details button, and
     * source keeps the list.
     */
    constructor(list: ArrayList<*>, context: Context, callbacks: MyServicesFragment, feedBackSubmit: r) : super() {
        this.type = 0
        this.items = list
        this.context = context
        this.callback = callbacks
        this.feedBackSubmit = feedBackSubmit
        this.source = list
    }
    /**
     * A list adapter of the given type over list, telling onVisibilityChange whether the list
     * should show (View.VISIBLE) or not (View.GONE) each time submitList changes it.
     */
    constructor(context: Context, list: ArrayList<*>, type: Int, onVisibilityChange: (Int) -> Unit) : super() {
        // Both slots hold the same list, so the type 0 view-details and type 1 cancel buttons get
        // a null listener, and submitList reports visibility.
        this.type = type
        this.items = list
        this.context = context
        this.feedBackSubmit = onVisibilityChange
        this.source = list
        this.callback = list
    }

    /** Shows list in place of the current rows. */
    fun submitList(list: List<*>) {
        // The new list is copied into the data slot for the type, and the other slot is left as it
        // is. After the first two constructors that other slot is still the fragment, so the check
        // below fails and no visibility is reported. After the third constructor an empty list
        // gives View.GONE and a non-empty one gives View.VISIBLE.
        if (type == 0) source = ArrayList(list) else callback = ArrayList(list)
        @Suppress("UNCHECKED_CAST")
        if (source is List<*> && callback is List<*>) (feedBackSubmit as? (Int) -> Unit)?.invoke(if (list.isEmpty()) View.GONE else View.VISIBLE)
        // Rebinds every row, because no item-level diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Type 0 rows use list_item_my_services, and every other type uses list_item_service_history.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.type){
            0->{
                ServiceListHeaderItem(LayoutInflater.from(parent.context).inflate(R.layout.list_item_my_services,parent,false))
            }
            else->{
                ScheduleAppointmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_service_history,parent,false))
            }
        }
    }
    /**
     * Counts the list in the data slot for the type: source for type 0, callback otherwise.
     */
    override fun getItemCount(): Int {
        return when(this.type){
            0->{
                (this.source as ArrayList<ResponseRepairOrderHistoryVO>).size
            }
            else->{
                (this.callback as List<DataAppointmentList>).size
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(this.type){
            0->{
                holder as ServiceListHeaderItem
                val signalItem = (this.source as ArrayList<ResponseRepairOrderHistoryVO>)[position]
                // Null unless the adapter was built with MyServicesFragment. In that case the
                // view-details button gets no listener.
                val callback = this.callback as? RepairOrderCallbacks
                val pos = holder.adapterPosition
                holder.itemView.apply {
                    findViewById<TextView>(R.id.txt_repair_order_value).text=signalItem.repmRoNo
                    if (null != signalItem.orTotAmt) {
                        // The amount is truncated toward zero before currency formatting, so
                        // 1234.75 is shown as 1234.
                        findViewById<TextView>(R.id.txt_total_estimate_value).text= CommonUtils.getCurrencyFormat(signalItem.orTotAmt!!.toDouble().toInt())
                    }
                    else{
                        findViewById<TextView>(R.id.txt_total_estimate_value).text="-"
                    }
                    findViewById<TextView>(R.id.txt_dealer_name_value).text=signalItem.dlrName

                    if(signalItem.repmRoDtime!=null){
                        // Converts a "yyyy-MM-dd HH:mm:ss" timestamp to a "dd MMM, yyyy" date.
                        findViewById<TextView>(R.id.txt_ro_date_value).text = CommonUtils.dateFormatConvert(signalItem.repmRoDtime.toString(),"yyyy-MM-dd HH:mm:ss","dd MMM, yyyy")
                    } else {
                        findViewById<TextView>(R.id.txt_ro_date_value).text = "-"
                    }

                    findViewById<TextView>(R.id.txt_work_type_value).text=signalItem.roWrktypeName

                    if (signalItem.rating != null) {
                        findViewById<LinearLayout>(R.id.ll_rating).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.txt_rating).text = signalItem.rating.toString()
                    } else {
                        findViewById<LinearLayout>(R.id.ll_rating).visibility=View.GONE
                    }

                    // When callback is not a RepairOrderCallbacks, passing null leaves the button
                    // without a click listener.
                    findViewById<Button>(R.id.btn_view_details).setOnClickListener(callback?.let { DispatchingClickListener(1,it, signalItem) })
                    findViewById<Button>(R.id.btn_give_feedback).setOnClickListener(DispatchingClickListener(2,feedBackSubmit, signalItem))

                    findViewById<TextView>(R.id.txt_status).text=signalItem.roStatus
                    // Only these two statuses set a background here, and any other status sets
                    // none.
                    if (signalItem.roStatus == "Work in Progress") {
                        //Setting Color
                        findViewById<TextView>(R.id.txt_status).background = this@ServiceListAdapter.context.getDrawable(R.drawable.button_background_red)
                    }
                    if (signalItem.roStatus == "Delivered") {
                        //Setting Color
                        findViewById<TextView>(R.id.txt_status).background = this@ServiceListAdapter.context.getDrawable(R.drawable.button_background_green)
                    }

                    signalItem.roClosetime
                    // Feedback is offered only within three days after the repair order closed.
                    if (signalItem.roClosetime != null) {
                        try {
                            // A close time that doesn't match this pattern throws, and the catch
                            // below then hides the feedback button.
                            val sdf = CommonUtils.dateFormat("dd MMM, yyyy | hh:mm a")
                            val closedDate = sdf.parse(signalItem.roClosetime)
                            val cal = Calendar.getInstance()
                            cal.time = closedDate
                            // The window ends exactly 72 hours after closing, so a close at 10:00
                            // AM allows feedback until 10:00 AM three days later.
                            cal.add(Calendar.DATE,3)
                            val currentDate = Date()
                            val workDoneDate = CommonUtils.dateFormat("dd/MM/yyyy").format(closedDate)
                            val roClosedDate = cal.time.after(Date())

                            // All three must hold: feedback not yet given ("N"), status
                            // "Delivered", and the window end not yet passed. The equality check
                            // matches only to the millisecond, so in practice after() decides.
                            if(signalItem.serviceFdbk == "N" && signalItem.roStatus == "Delivered" && (cal.time == currentDate || cal.time.after(currentDate))){
                                findViewById<Button>(R.id.btn_give_feedback).visibility=View.VISIBLE
                            }else{
                                findViewById<Button>(R.id.btn_give_feedback).visibility=View.GONE
                            }

                        } catch (ex: Exception) {
                            findViewById<Button>(R.id.btn_give_feedback).visibility=View.GONE

                        }
                    } else
                        findViewById<Button>(R.id.btn_give_feedback).visibility=View.GONE

                    // The VC strip shows only for a non-empty code. Its label uses vcStatusName,
                    // while its colour and icon both come from the vcStatus code.
                    if(signalItem.vcStatus.isNullOrEmpty()){
                        findViewById<LinearLayout>(R.id.ll_vc_status).visibility = View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.ll_vc_status).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.txt_vc_status).text = "VC "+signalItem.vcStatusName
                        findViewById<LinearLayout>(R.id.ll_vc_status).setBackgroundColor(CommonUtils.getVcStatusBackGroundColor(signalItem.vcStatus!!, this@ServiceListAdapter.context))
                        findViewById<ImageView>(R.id.img_vc_status).setImageResource(CommonUtils.getVcStatusBackGroundImage(signalItem.vcStatus!!,this@ServiceListAdapter.context))
                    }
                }
            }
            else->{
                holder as ScheduleAppointmentViewHolder
                // In appointment mode the rows come from callback, and the cancel handler comes
                // from source.
                val list = (this.callback as List<DataAppointmentList>)[position]
                val listener = this.source as? ScheduleAppointmentListener
                holder.adapterPosition
                holder.itemView.apply {
                    findViewById<TextView>(R.id.txt_service_bkng_value).text = list.bkngBkngNo
                    findViewById<TextView>(R.id.txt_regi_no_value).text = list.regNo ?: "-"
                    findViewById<TextView>(R.id.txt_status).text = list.bookingStat ?: "-"
                    // Matching here ignores case, so "open" and "OPEN" also get the yellow
                    // background.
                    if (list.bookingStat.equals("Open", true)) {
                        findViewById<TextView>(R.id.txt_status).background = this@ServiceListAdapter.context.getDrawable(R.drawable.button_background_yellow)
                    } else if (list.bookingStat.equals("Cancel", true)) {
                        findViewById<TextView>(R.id.txt_status).background = this@ServiceListAdapter.context.getDrawable(R.drawable.button_background_red)
                    } else if (list.bookingStat.equals("Customer Not Reported", true)) {
                        findViewById<TextView>(R.id.txt_status).background = this@ServiceListAdapter.context.getDrawable(R.drawable.button_background_org_light)
                    } else if (list.bookingStat.equals("Close", true)) {
                        findViewById<TextView>(R.id.txt_status).background = this@ServiceListAdapter.context.getDrawable(R.drawable.button_background_green)
                    }
                    findViewById<TextView>(R.id.txt_advisor_name_value).text = list.svcAdvsrNm ?: "-"
                    // The dealer name falls back to "-", and the address follows on a new line.
                    findViewById<TextView>(R.id.txt_dealer_address_value).text = (list.dlrName ?: "-") + "\n" + list.dealerAddress
                    findViewById<TextView>(R.id.txt_vehicle_model_value).text = list.modelNm ?: "-"

                    // Time slot as "HH:mm-HH:mm" taken from the time part of the appointment start and end
                    val timeSlot = list.apptStartTime?.split(" ")?.get(1)?.let { startTime ->
                        startTime.substring(0, 5) + "-" + list.apptEndTime?.split(" ")?.get(1)?.substring(0, 5)
                    }
                    // Converts a "yyyyMMdd" booking date to "dd MMM, yyyy" and appends the time
                    // slot on a second line. For example, times "… 09:30:00" and "… 10:15:00" give
                    // "09:30-10:15". A null booking date sets null text.
                    findViewById<TextView>(R.id.txt_booking_date_value).text = list.bkngBkngDate?.let {
                        CommonUtils.dateFormatConvert(it, "yyyyMMdd", "dd MMM, yyyy") + "\n" + timeSlot
                    }
                    list.apptEndTime?.let { CommonUtils.dateFormat(it) }

                    // Unlike the colour check above, this match is case-sensitive, so only exactly
                    // "Open" shows the reschedule and cancel buttons.
                    if (list.bookingStat.equals("Open", false)) {
                        findViewById<Button>(R.id.btn_reschedule_service).visibility = View.VISIBLE
                        findViewById<Button>(R.id.btn_cancel_service).visibility = View.VISIBLE
                    } else {
                        findViewById<Button>(R.id.btn_reschedule_service).visibility = View.GONE
                        findViewById<Button>(R.id.btn_cancel_service).visibility = View.GONE
                    }
                    // Reschedule goes through feedBackSubmit with id 8. Cancel goes through the
                    // source listener with id 9 and has no listener when source is not a
                    // ScheduleAppointmentListener.
                    findViewById<Button>(R.id.btn_reschedule_service).setOnClickListener(DispatchingClickListener(8, feedBackSubmit, list))
                    findViewById<Button>(R.id.btn_cancel_service).setOnClickListener(listener?.let { DispatchingClickListener(9, it, list) })
                }
            }
        }
    }
    /**
     * Each call builds a new AdapterFilter over this adapter, with 7 for repair orders and 8 for
     * any other type.
     */
    override fun getFilter(): Filter {
        return when(this.type){
            0 -> AdapterFilter(this,7)
            else -> AdapterFilter(this,8)
        }
    }

}
