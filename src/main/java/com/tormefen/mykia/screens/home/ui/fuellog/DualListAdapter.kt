/*
 * Binds one RecyclerView to either of two lists, chosen once by the constructor called: a day-wise
 * fuel log (mode 0) or a list of video consultations (mode 1). The mode decides which row layout
 * is inflated and how each row is bound. Fuel rows are given formatted date, odometer, amount,
 * mileage and fill-up values, a price per litre, and edit and delete listeners built around this
 * adapter. Consultation rows show or hide sections by status code and fill in dealer, advisor,
 * time, duration, cancel reason and rating details. Every consultation row gets join, cancel,
 * reschedule and rating click listeners, each given this adapter.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.i0
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.GetFuelLogListData
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseVcList
import com.tormefen.mykia.ui.screens.home.existinguser.HomeItemClickListener
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.videoconsultation.ActionClickListener
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationListFragment
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationViewHolder
import com.tormefen.mykia.utils.CommonUtils

/**
 * Adapter shared by the day-wise fuel log list (mode 0) and the video consultation list (mode 1).
 */
class DualListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction: 1 for the consultation constructor and 0 for the fuel log
     * constructor. The inflate and bind branches both switch on it.
     */
    @JvmField
    val mode: Int
    @JvmField
    val context: Context
    /**
     * Typed Any because the two constructors store different types here: a NavController in mode 1
     * and a FuelLogListener in mode 0.
     */
    @JvmField
    val navigator: Any
    /**
     * Row data for the active mode. Bind casts each element to GetFuelLogListData in mode 0 or
     * ResponseVcList in mode 1, so any other element type fails at its cast.
     */
    @JvmField
    val items: ArrayList<*>
    /**
     * Typed Any for the same reason as navigator: a VideoConsultationListFragment in mode 1 and a
     * FuelLogListener in mode 0.
     */
    @JvmField
    val host: Any

    /**
     * Consultation-list constructor. It sets mode 1 and keeps the list as given.
     */
    constructor(
        context: Context,
        navigator: NavController,
        vcList: ArrayList<*>,
        host: VideoConsultationListFragment
    ) : super() {
        mode = 1
        this.context = context
        this.navigator = navigator
        items = vcList
        this.host = host
    }

    /**
     * Fuel-log constructor. It sets mode 0, and the same FuelLogListener type is accepted for both
     * navigator and host.
     */
    constructor(
        values: ArrayList<*>,
        context: Context,
        navigator: FuelLogListener,
        host: FuelLogListener
    ) : super() {
        mode = 0
        items = values
        this.context = context
        this.navigator = navigator
        this.host = host
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only mode 0 gets the fuel layout; any other mode value falls through to the consultation
        // layout and holder.
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_fuel_log_daywise, parent, false)
                FuelLogViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_video_consultation, parent, false)
                VideoConsultationViewHolder(view)
            }
        }
    }

    /**
     * Counts the stored list directly, so the row count follows the list exactly as it was passed
     * in.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // These casts rely on onCreateViewHolder having used the same mode, so the holder
                // and item types always line up.
                val fuelHolder = holder as FuelLogViewHolder
                val data = items[position] as GetFuelLogListData
                val fuelDate = data.fuelDate
                // A date in yyyy-MM-dd form is converted to the dd MMM, yyyy pattern. A null date
                // clears the text, so a recycled row does not keep the previous item's date.
                fuelHolder.dateText.text =
                    if (fuelDate != null) CommonUtils.dateFormatConvert(fuelDate, "yyyy-MM-dd", "dd MMM, yyyy") else null
                fuelHolder.odometerText.text = data.odometer.toString()
                val amount = data.amount
                // A null amount clears the text. Otherwise the amount, as a Double, goes through
                // i0.f0 and then CommonUtils.getCurrencyFormat.
                fuelHolder.amountText.text =
                    if (amount != null) CommonUtils.getCurrencyFormat(i0.f0(amount.toDouble())) else null
                // A missing mileage shows "-" rather than leaving the row blank.
                if (data.mileage != null) {
                    fuelHolder.mileageText.text = data.mileage.toString()
                } else {
                    fuelHolder.mileageText.text = "-"
                }
                val fuelFillUp = data.fuelFillUp
                fuelHolder.fuelFillUpText.text = fuelFillUp
                // Cleared first because it is set again only when both amount and fill-up are
                // present and the fill-up parses to a non-zero number. Without this, a recycled
                // row could show another item's price.
                fuelHolder.pricePerLitreText.text = null
                if (amount != null && fuelFillUp != null) {
                    val totalAmount = amount.toDouble()
                    var litres = 0.0
                    try {
                        // The fill-up is text and is parsed here. If parsing throws, litres stays
                        // 0.0 and the zero check below skips the price.
                        litres = fuelFillUp.toDouble()
                    } catch (e: Exception) {
                        // A non-numeric fill-up leaves the price per litre unset
                    }
                    // Guards the division. For example, an amount of 2000 with a fill-up of "20"
                    // gives 2000 / 20 = 100.0. The text that remains is the currency-formatted
                    // value from i0.f0(100.0) followed by " /L".
                    if (litres != 0.0) {
                        val pricePerLitre = totalAmount / litres
                        fuelHolder.pricePerLitreText.text =
                            "\u20b9 " + String.format("%.2f", pricePerLitre) + " /L"
                        fuelHolder.pricePerLitreText.text =
                            CommonUtils.getCurrencyFormat(i0.f0(pricePerLitre)) + " /L"
                    }
                    // Edit and delete listeners carry the bound item and the codes 0 and 1, and
                    // both are given this adapter.
                    fuelHolder.editButton.setOnClickListener(FuelLogItemClickListener(this, data, 0))
                    fuelHolder.deleteButton.setOnClickListener(FuelLogItemClickListener(this, data, 1))
                } else {
                    // Listeners are cleared when amount or fill-up is missing, so a recycled row
                    // cannot act on the item it showed before.
                    fuelHolder.editButton.setOnClickListener(null)
                    fuelHolder.deleteButton.setOnClickListener(null)
                }
            }
            else -> {
                val holder = holder as VideoConsultationViewHolder
                val item = items[position] as ResponseVcList
                // Shared by the scheduled-time row here and the completed-time row in the "C"/"D"
                // branch. They are reset to null on each bind.
                var startTime:String? = null
                var endTime :String? = null
                with(holder){
                    with(CommonUtils){
                        itemView.findViewById<TextView>(R.id.txt_dealer_name).text=getValidText(item.dlrName.toString())
                        itemView.findViewById<TextView>(R.id.vc_date).text= getValidText(item.vcDate?.formatDateTime( "yyyyMMdd", "dd-MMM yyyy"))
                        if(item.startTime !=null){
                            // Keeps the second whitespace-separated token of the start time; for
                            // "X 14:30" that is "14:30". With no whitespace, getOrNull(1) gives
                            // null, and the time row is then left untouched.
                            startTime = item.startTime?.split("\\s".toRegex())?.getOrNull(1)
                        }
                        if(item.endTime !=null){
                            endTime = item.endTime?.split("\\s".toRegex())?.getOrNull(1)
                        }
                        // The time row is written only when both parts were found. It joins start
                        // and end, each reformatted from the HH:mm pattern to hh:mm a, with " - "
                        // between them.
                        if(startTime !=null && endTime != null){
                            itemView.findViewById<TextView>(R.id.vc_time)
                                .setText(getValidText(startTime?.formatDateTime("HH:mm", "hh:mm a") +" - "+endTime?.formatDateTime("HH:mm", "hh:mm a")))
                        }
                        itemView.findViewById<TextView>(R.id.dealer_address_text).text=getValidText(item.dlrAddress.toString())
                        itemView.findViewById<TextView>(R.id.dealer_address_text).text=getValidText(item.dlrAddress.toString())
                        itemView.findViewById<TextView>(R.id.txt_advisor_mobile).text=getValidText(item.sa_mobile.toString())
                        itemView.findViewById<TextView>(R.id.txt_advisor_name_value).text=getValidText(item.sa_name.toString())
                        itemView.findViewById<TextView>(R.id.txt_status).text=item.vcStatusName
                        // toString turns a null status into "null", which matches no branch below.
                        // Unmatched codes set no section visibility in this bind.
                        var vcStatus = item.vcStatus.toString()
                        when(vcStatus){
                            "S" -> {
                                itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility=View.GONE
                                itemView.findViewById<TextView>(R.id.txt_duration).visibility=View.GONE
                                itemView.findViewById<LinearLayout>(R.id.schedule_layout).visibility = View.VISIBLE
                                itemView.findViewById<LinearLayout>(R.id.completed_layout).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.join_option_label).visibility = View.VISIBLE
                                itemView.findViewById<LinearLayout>(R.id.ll_reschedule_cancel).visibility = View.VISIBLE
                                itemView.findViewById<Button>(R.id.btn_join_vc).visibility = View.GONE
                                itemView.findViewById<TextView>(R.id.txt_status).text=item.vcStatusName
                                itemView.findViewById<TextView>(R.id.txt_status).background = context.getDrawable(R.drawable.button_background_yellow)

                            }
                            "R" -> {
                                itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility=View.GONE
                                itemView.findViewById<TextView>(R.id.txt_duration).visibility=View.GONE
                                itemView.findViewById<LinearLayout>(R.id.schedule_layout).visibility = View.VISIBLE
                                itemView.findViewById<LinearLayout>(R.id.completed_layout).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.join_option_label).visibility = View.VISIBLE
                                itemView.findViewById<LinearLayout>(R.id.ll_reschedule_cancel).visibility = View.VISIBLE
                                itemView.findViewById<Button>(R.id.btn_join_vc).visibility = View.GONE
                                itemView.findViewById<TextView>(R.id.txt_status).text=item.vcStatusName
                                itemView.findViewById<TextView>(R.id.txt_status).background = context.getDrawable(R.drawable.button_background_org_light)

                            }
                            "E" ,"O" ->{
                                itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility=View.GONE
                                itemView.findViewById<TextView>(R.id.txt_duration).visibility=View.GONE
                                itemView.findViewById<LinearLayout>(R.id.schedule_layout).visibility = View.VISIBLE
                                itemView.findViewById<LinearLayout>(R.id.completed_layout).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.join_option_label).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.ll_reschedule_cancel).visibility = View.GONE
                                if(item.vcStatusName=="Ongoing" || item.vcStatusName=="ongoing"){
                                    itemView.findViewById<Button>(R.id.btn_join_vc).visibility = View.VISIBLE
                                } else {
                                    itemView.findViewById<Button>(R.id.btn_join_vc).visibility = View.GONE
                                }
                                itemView.findViewById<TextView>(R.id.txt_status).text=item.vcStatusName
                                itemView.findViewById<TextView>(R.id.txt_status).background = context.getDrawable(R.drawable.button_background_green_light)

                            }
                            "M" -> {
                                itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility=View.GONE
                                itemView.findViewById<TextView>(R.id.txt_duration).visibility=View.GONE
                                itemView.findViewById<LinearLayout>(R.id.schedule_layout).visibility = View.VISIBLE
                                itemView.findViewById<LinearLayout>(R.id.completed_layout).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.join_option_label).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.ll_reschedule_cancel).visibility = View.VISIBLE
                                itemView.findViewById<Button>(R.id.btn_join_vc).visibility = View.GONE
                                itemView.findViewById<TextView>(R.id.txt_status).text=item.vcStatusName
                                itemView.findViewById<TextView>(R.id.txt_status).background = context.getDrawable(R.drawable.button_background_red_light)

                            }
                            "C","D" ->{
                                itemView.findViewById<LinearLayout>(R.id.schedule_layout).visibility = View.GONE
                                itemView.findViewById<LinearLayout>(R.id.completed_layout).visibility = View.VISIBLE
                                itemView.findViewById<Button>(R.id.btn_join_vc).visibility = View.GONE
                                itemView.findViewById<TextView>(R.id.txt_dealer_name_label).text=getValidText(item.dlrName.toString())
                                itemView.findViewById<TextView>(R.id.txt_dealer_address_value).text=getValidText(item.dlrAddress.toString())
                                itemView.findViewById<TextView>(R.id.txt_advisor_mobile).text=getValidText("${item.sa_mobile}")
                                itemView.findViewById<TextView>(R.id.txt_advisor_name).text=getValidText(item.sa_name)

                                itemView.findViewById<TextView>(R.id.txt_status_completed).text=getValidText(item.vcStatusName.toString())
                                // The status code alone picks the background: red-light for "C"
                                // and green-light for anything else reaching here, which is "D".
                                if("C"==item.vcStatus){
                                    itemView.findViewById<TextView>(R.id.txt_status_completed).background = context.getDrawable(R.drawable.button_background_red_light)
                                }else{
                                    itemView.findViewById<TextView>(R.id.txt_status_completed).background = context.getDrawable(R.drawable.button_background_green_light)
                                }
                                itemView.findViewById<TextView>(R.id.vc_complete_date).text=getValidText(item.vcDate?.formatDateTime( "yyyyMMdd", "dd-MMM yyyy"))
                                // Both times must split into at least two tokens before get(1) is
                                // used. Otherwise the completed time row is not written.
                                if(item.startTime !=null && item.endTime !=null && item.startTime!!.split("\\s".toRegex()).size>1 && item.endTime!!.split("\\s".toRegex()).size>1 ){
                                    startTime = item.startTime?.split("\\s".toRegex())?.get(1)
                                    endTime = item.endTime?.split("\\s".toRegex())?.get(1)
                                    itemView.findViewById<TextView>(R.id.vc_complete_date_time)
                                        .setText(getValidText(startTime?.formatDateTime("HH:mm", "hh:mm a") +" - "+endTime?.formatDateTime("HH:mm", "hh:mm a")))

                                    }
                                // The cancelled layout is chosen by the display name "Cancelled",
                                // not by the status code. Duration and rating are hidden, and the
                                // comment card shows a reason.
                                if (item.vcStatusName == "Cancelled") {
                                    itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility =
                                        View.GONE
                                    itemView.findViewById<TextView>(R.id.txt_duration).visibility =
                                        View.GONE
                                    itemView.findViewById<LinearLayout>(R.id.ll_add_rating_comment).visibility =
                                        View.GONE
                                    itemView.findViewById<RatingBar>(R.id.rb_video_consultation_completed).visibility =
                                        View.GONE
                                    itemView.findViewById<LinearLayout>(R.id.cv_comment).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.label_comments).text =
                                        context.getString(R.string.reason)
                                    // The match is case-sensitive. Only the exact "OT" shows the
                                    // free-text reason comment; any other reason code, including
                                    // null, shows the reason name.
                                    if (item.vcReason.equals("OT", false)) {
                                        itemView.findViewById<TextView>(R.id.tv_comments).text =
                                            getValidText(item.vcReasonComment)
                                    } else {
                                        itemView.findViewById<TextView>(R.id.tv_comments).text =
                                            getValidText(item.vcReasonName)
                                    }
                                } else {
                                    itemView.findViewById<LinearLayout>(R.id.cv_comment).visibility =
                                        View.GONE
                                    itemView.findViewById<RatingBar>(R.id.rb_video_consultation_completed).visibility =
                                        View.VISIBLE
                                    // A null or empty duration shows "-". Both duration views are
                                    // then made visible, which undoes the hiding done by the other
                                    // branches on a recycled row.
                                    if(item.vcDuration.isNullOrEmpty()){
                                        itemView.findViewById<TextView>(R.id.txt_duration).text="-"
                                    }else{
                                        itemView.findViewById<TextView>(R.id.txt_duration).text=item.vcDuration
                                    }
                                    itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility=View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.txt_duration).visibility=View.VISIBLE
                                    // Existing survey answers, or no open rating window, mean ratings can only be viewed
                                    val isRateCommentEnabled =
                                        (item.survey != null && item.survey!!.size > 0) || item.hourExceed.isNullOrEmpty() ||
                                            item.hourExceed.equals("N", false)
                                    // The flag is true when a survey list with entries exists,
                                    // when hourExceed is null or empty, or when hourExceed equals
                                    // "N", ignoring case. A true flag gives the "View" label with
                                    // no icon. Otherwise the row gets the add-rating icon at the
                                    // start and the "Add" label.
                                    if (isRateCommentEnabled) {
                                        itemView.findViewById<TextView>(R.id.txt_add_rating_a_comment)
                                            .setCompoundDrawablesWithIntrinsicBounds(
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                        itemView.findViewById<LinearLayout>(R.id.ll_add_rating_comment).visibility =
                                            View.VISIBLE
                                        itemView.findViewById<TextView>(R.id.txt_add_rating_a_comment).text =
                                            "View Ratings and comments"
                                    } else {
                                        itemView.findViewById<TextView>(R.id.txt_add_rating_a_comment)
                                            .setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.ic_add_rating,
                                                0,
                                                0,
                                                0
                                            )
                                        itemView.findViewById<TextView>(R.id.txt_add_rating_a_comment).text =
                                            "Add Rating and Comment"
                                        itemView.findViewById<LinearLayout>(R.id.ll_add_rating_comment).visibility =
                                            View.VISIBLE
                                    }

                                }
                            }
                        }
                        // These four listeners are set on every consultation bind, whatever the
                        // status, so a button hidden above still has a current listener. Each
                        // listener receives the bound item or position, a fixed code and this
                        // adapter.
                        itemView.findViewById<Button>(R.id.btn_join_vc).setOnClickListener(ActionClickListener(item,position,0,this@DualListAdapter))
                        // The cancel listener gets only the position and code 1, not the item. The
                        // item must then be found by position in the list.
                        itemView.findViewById<Button>(R.id.btn_cancel_vc).setOnClickListener(HomeItemClickListener(position,1,this@DualListAdapter))
                        // The reschedule listener gets code 13 with the item itself rather than
                        // its position.
                        itemView.findViewById<Button>(R.id.btn_reschedule_vc).setOnClickListener(DispatchingClickListener(13,item,this@DualListAdapter))
                        // The rating row uses the same listener class as the join button, with
                        // code 1 instead of 0 to tell the two actions apart.
                        itemView.findViewById<LinearLayout>(R.id.ll_add_rating_comment).setOnClickListener(ActionClickListener(item,position,1,this@DualListAdapter))

                    }
                }
            }
        }
    }

}
