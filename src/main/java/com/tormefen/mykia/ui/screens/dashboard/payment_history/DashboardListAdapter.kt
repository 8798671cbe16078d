/*
 * Adapts one RecyclerView list to one of five row kinds, fixed by the constructor that builds the
 * adapter. Each constructor stores the rows in items and parks its two mode-specific collaborators
 * in the untyped slots listener_ and items_. onBindViewHolder casts those slots back to the types
 * its mode needs, so mismatches surface at bind time or later, not at construction.
 * onCreateViewHolder picks the holder class from the same mode field, and onBindViewHolder casts
 * the holder to that class before filling views. It then attaches click listeners that carry an
 * integer tag, a row and a callback. For news the rows arrive after construction, through the
 * items or dataList setter.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.datastore.core.r
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseGetVCDetailsData
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetNotificationList
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.news.DataGetAllNews
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponsePartPaymentHistoryData
import com.tormefen.mykia.databinding.ItemNewsKiaBinding
import com.tormefen.mykia.databinding.ItemPaymentHistoryBinding
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectEmptyViewHolder
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectEvents
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectHistoryFragment
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.ui.screens.news.NewsClickListener
import com.tormefen.mykia.ui.screens.news.NewsItemViewHolder
import com.tormefen.mykia.ui.screens.notificationlist.DialAndRefreshAction
import com.tormefen.mykia.ui.screens.notificationlist.NotificationDateUtils
import com.tormefen.mykia.ui.screens.notificationlist.NotificationListAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.gsonPretty
import unnamed.SwitchClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.text.Charsets

/**
 * onCreateViewHolder reads the mode field rather than its viewType argument, and getItemViewType
 * is not overridden here, so every row of one instance uses the same holder class and one adapter
 * never mixes kinds.
 */
class DashboardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the rows by reference: constructors assign the caller's ArrayList itself, so later
     * changes to that list show here too, though RecyclerView sees them only after a notify call.
     * onBindViewHolder casts each element to the mode's data class, and a foreign element throws
     * ClassCastException there.
     */
    var items: List<Any> = emptyList()

    // Selects the list shown: 0 payment history, 1 DigiConnect history, 2 news,
    // 3 notifications, 4 promo notifications
    val viewType: Int
    /**
     * Per mode, listener_ holds: 0 the first callback, 1 the fragment, 2 the first Function1, 3 the r
     * argument, 4 promosInDB.
     */
    var listener_: Any? = null
    /**
     * Per mode, items_ holds: 0 the second callback, 1 the FragmentActivity argument, 2 the second Function1, 3 the
     * DialAndRefreshAction, 4 the NavController.
     */
    var items_: Any? = null

    /**
     * Mode 0, payment history. The list is kept as given and the two callbacks go into listener_
     * and items_; the mode 0 bind routes its button through the holder's adapter reference instead
     * of casting these slots.
     */
    constructor(
        popuparrayList: ArrayList<out Any>,
        listener: ((Any?) -> Any?)?,
        context: ((Any?) -> Unit)?,
    ) : super() {
        this.items = popuparrayList
        this.viewType = 0
        this.listener_ = listener
        this.items_ = context

    }





    /**
     * Mode 1. Both collaborators are nullable here, but the bind casts them with a plain as, so
     * passing null compiles yet throws on the first row bound.
     */
    constructor(
   listData: java.util.ArrayList<ResponseGetVCDetailsData>,
        listener: DigiConnectHistoryFragment?,
        context: FragmentActivity?) : super() {

        this.items = listData
        this.viewType = 1
        this.listener_ = listener
        this.items_ = context
    }



    /**
     * Mode 4. promosInDB is a second promo list; the bind looks each displayed row up in it by id
     * to choose the row background, and navController is handed to each row's click listener.
     */
    constructor(
        items: ArrayList<DataGetPromoNotificationsList>,
        promosInDB: ArrayList<DataGetPromoNotificationsList>,
        navController: NavController
    ) : super() {
        this.items = items
        this.viewType = 4
        this.listener_ = promosInDB
        this.items_ = navController
    }









    /**
     * Mode 3. The bind casts listener_ to a Function1 over DataGetNotificationList and items_ to a
     * Function2 over the row and a String, so the objects passed here must implement those
     * function interfaces even though the parameters are typed otherwise.
     */
    constructor(
        notFoundPair: ArrayList<DataGetNotificationList>,
        listener: r?,
        context: DialAndRefreshAction?,
    ) : super() {
        this.items = notFoundPair
        this.viewType = 3
        this.listener_ = listener
        this.items_ = context

    }

    /**
     * Mode 2, news. Starts with an empty ArrayList, so getItemCount is 0 until rows are assigned
     * through items or dataList; the two functions become the targets of host and extra.
     */
    constructor(
        listener: Function1<*, *>,
        secondListener: Function1<*, *>
    ) : super() {
        this.viewType = 2
        this.listener_ = listener
        this.items_ = secondListener
        this.items = ArrayList<Any>()
    }

    /**
     * Every branch yields items.size, an empty list giving 0, so the count always tracks whatever
     * list items currently references; the mode only selects which branch computes it.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                if (items.isEmpty()) 0 else items.size
            }

            1 -> {
                items.size // For AppointmentList
            }

            2 -> {
                if (items.isEmpty()) 0 else items.size
            }

            3 -> {
                items.size
            }

            4 -> {
                items.size
            }

            else -> {
                items.size // For other view types
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The mode is fixed per instance, so each holder cast below matches the class
        // onCreateViewHolder built for the same mode.
        when (viewType) {
            0 -> {
                val paymentHolder = holder as PaymentHistoryViewHolder
                val partPaymentHistoryData = items[position] as ResponsePartPaymentHistoryData
                val binding = paymentHolder.binding

                // When paymentDate is null or empty, tvPaymentDateVal shows "-".
                val paymentDate = partPaymentHistoryData.paymentDate
                if (!paymentDate.isNullOrEmpty()) {
                    // Input in the yyyy-MM-dd HH:mm:ss pattern is rewritten as day, short month
                    // name and year, the same display pattern the news rows use.
                    binding.tvPaymentDateVal.text = CommonUtils.dateFormatConvert(
                        partPaymentHistoryData.paymentDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, yyyy"
                    )
                } else {
                    binding.tvPaymentDateVal.text = "-"
                }
                // pay_AMT may carry a decimal part: "1500.50" shows as "₹1,500", whole rupees.
                // Null or empty shows "-".
                val amount = partPaymentHistoryData.pay_AMT
                binding.tvAmountVal.text =
                    if (amount.isNullOrEmpty()) "-" else CommonUtils.getCurrencyFormat(amount.toDouble().toInt())

                // Only null maps to "-" here; an empty source string is shown as empty, unlike the
                // date and amount above.
                binding.tvPaymentSourceValue.text = partPaymentHistoryData.source ?: "-"

                // The listener carries tag 15, the adapter reference held by the holder and the
                // row; what a tap does is decided inside SwitchClickListener.
                binding.btnViewDetails.setOnClickListener(
                    SwitchClickListener(
                        15,
                        paymentHolder.adapter,
                        partPaymentHistoryData
                    )
                )
            }

            1 -> {
                // Binding for AppointmentList data
                val appointmentList = items[position]
                // Mode 1 needs the fragment to implement DigiConnectEvents and the FragmentActivity argument to
                // be a Context. Otherwise these casts throw on the first bind.
                val listener = listener_ as DigiConnectEvents
                val context = items_ as Context

                val data = appointmentList as ResponseGetVCDetailsData
                val dataList = (holder as DigiConnectEmptyViewHolder).adapterPosition

                // Each field is looked up by id from the item view on every bind.
                holder.itemView.findViewById<TextView>(R.id.txt_enquiry_id_value).text = data.enqNo
                holder.itemView.findViewById<TextView>(R.id.txt_consulationdate_value).text =
                    data.appointmentDate
                holder.itemView.findViewById<TextView>(R.id.txt_dealer_name_val).text =
                    data.dlrName
                holder.itemView.findViewById<TextView>(R.id.txt_preferred_date_value).text =
                    data.preferredDate
                holder.itemView.findViewById<TextView>(R.id.txt_model_value).text = data.modelNm

                val btnCall = holder.itemView.findViewById<TextView>(R.id.btn_call_kec)
                // The call button passes tag 17, the row and the events listener taken from
                // listener_ to SwitchClickListener.
                btnCall.setOnClickListener(SwitchClickListener(17, data, listener))

                // Status mapping: "Appointment" shows as "Appointment" and "Done" as "Completed",
                // both green. "Cancel", and any value containing "No Action Taken", are red. Any
                // other status is shown as received, with no background.
                if (data.vcStNm == "Appointment") {
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text = "Appointment"
                    holder.itemView.findViewById<TextView>(R.id.txt_status)
                        .setBackground(context.getDrawable(R.drawable.button_background_green))
                } else if (data.vcStNm == "Done") {
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text = "Completed"
                    holder.itemView.findViewById<TextView>(R.id.txt_status)
                        .setBackground(context.getDrawable(R.drawable.button_background_green))
                } else if (data.vcStNm == "Cancel") {
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text = "Cancel"
                    holder.itemView.findViewById<TextView>(R.id.txt_status)
                        .setBackground(context.getDrawable(R.drawable.button_background_red))
                } else if (data.vcStNm?.contains("No Action Taken") == true) {
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text =
                        "No Action Taken"
                    holder.itemView.findViewById<TextView>(R.id.txt_status)
                        .setBackground(context.getDrawable(R.drawable.button_background_red))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text = data.vcStNm
                    // Clearing the background matters because holders are recycled: without it a
                    // row with an unmapped status would keep the green or red drawable of the row
                    // it last showed.
                    holder.itemView.findViewById<TextView>(R.id.txt_status).setBackground(null)
                }
            }

            2 -> {
                val newsItem = items[position] as DataGetAllNews
                val new = (holder as NewsItemViewHolder).binding
                gsonPretty.toJson(newsItem)
                new.txtMainNewsHeader.text = newsItem.heading
                // updatedTime is stringified and read with the date-only pattern yyyy-MM-dd, then
                // shown as day, short month name and year.
                val date =
                    CommonUtils.dateFormatConvert(
                        newsItem.updatedTime.toString(),
                        "yyyy-MM-dd",
                        "dd MMM, yyyy"
                    )

                new.txtDateNews.setText(date)
                val context = new.txtArticleOpenlink.context
                new.txtArticleOpenlink.setLinkTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.kia_live_red_to_white
                    )
                )
                // imagePath is Base64 text whose decoded UTF-8 form becomes the path part of the
                // image address; Base64.decode throws IllegalArgumentException on malformed input,
                // which aborts this bind.
                val decodedUrl =   Base64.decode(newsItem.imagePath.toString(), Base64.DEFAULT).toString(
                    Charsets.UTF_8)

                // No separator is added, so the decoded path has to begin with its own slash: a
                // decoded "/a.png" gives service/download/a.png, which is then joined to the
                // backend base address.
                val ulr = "service/download" + decodedUrl
                val image = "https://app-backend.example/api/" + ulr
                // Glide is bound to the item view's context and loads asynchronously into the news
                // image view; a new load on a recycled holder replaces the earlier request for
                // that view.
                Glide.with(holder.itemView.context)
                    .load(image)
                    .into(new.imgKiaNews)
                new.txtShortDesc.text = newsItem.description
                // The article link and the share icon get the same holder reference and row and
                // differ only by tag, 0 for the link and 1 for the share icon.
                new.txtArticleOpenlink.setOnClickListener(
                    NewsClickListener(
                        holder.paymentHistory,
                        newsItem,
                        0
                    )
                )
                new.imgKiaNewsShare.setOnClickListener(
                    NewsClickListener(
                        holder.paymentHistory,
                        newsItem,
                        1
                    )
                )
            }

            3 -> {
                // The as-expression smart-casts holder for the rest of the branch;
                // NotificationDateUtils is both the holder class built for mode 3 and the owner of
                // isSameDay used below.
                holder as NotificationDateUtils
                val notificationList = items[position]
                // These casts are unchecked: erasure lets them verify only that the slots
                // implement Function1 and Function2, so wrong argument types surface only when a
                // listener invokes them.
                val listener = listener_ as Function1<DataGetNotificationList, Unit>
                val dataList = notificationList as DataGetNotificationList
                val context = items_ as Function2<DataGetNotificationList, String, Unit>


                // The primary button gets tag 3 with the Function1 and the row; the call button
                // below gets the Function2 with tag 1 and no row.
                holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                    .setOnClickListener(
                        DispatchingClickListener(
                            3,
                            listener,
                            dataList
                        )
                    )
                holder.itemView.findViewById<Button>(R.id.btn_call)
                    .setOnClickListener(ClickDispatcher(context, 1))

                holder.itemView.findViewById<TextView>(R.id.tv_notification_reminder_name).text =
                    dataList.title
                // A null createdTime makes the let yield null, and the TextView then shows no
                // text.
                holder.itemView.findViewById<TextView>(R.id.tv_notification_remainder_time).text =
                    dataList.createdTime?.let { CommonUtils.formatDateTime(it,"yyyy-MM-dd HH:mm:ss","dd MMM, yyyy  hh:mm a") }

                // Reset on every bind because holders are recycled; only TCN1, and TCN when the
                // stored model code matches, turn the call button back on below.
                holder.itemView.findViewById<Button>(R.id.btn_call).setVisibility(View.GONE)
                // For type 0 the Rate Us button stays visible only when isSameDay matches today
                // against either the creation time or that time plus one day. Adding one
                // DAY_OF_YEAR rolls over month and year ends, so a notification from the last day
                // of a month is also compared with the first day of the next.
                if (dataList.type == "0") {
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("Rate Us")
                    if (dataList.createdTime != null) {
                        // SimpleDateFormat.parse, using the default locale, throws ParseException
                        // when createdTime does not start with text matching yyyy-MM-dd HH:mm:ss;
                        // the exception propagates out of onBindViewHolder.
                        val notificationDate: Date =
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()
                            ).parse(
                                dataList.createdTime
                            )
                        val cal = Calendar.getInstance()
                        val today = Date()

                        cal.time = notificationDate
                        cal.add(Calendar.DAY_OF_YEAR, 1)
                        val nextDayDate = cal.time

                        println("Date -1 : " + NotificationDateUtils.isSameDay(notificationDate, today));
                        println("Date -2 : " + NotificationDateUtils.isSameDay(nextDayDate, today));

                        if (!NotificationDateUtils.isSameDay(
                                notificationDate,
                                today
                            ) && !NotificationDateUtils.isSameDay(nextDayDate, today)
                        ) {
                            holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                                .setVisibility(View.GONE)
                        }
                    }
                } else if (dataList.type == "6") {

                    // Types 6, 1, 5, 2, 3 and 4 each hide the primary button, so among numeric
                    // types only 0 can show it.
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.GONE)
                } else if (dataList.type == "1") {

                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.GONE)
                } else if (dataList.type == "5") {

                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.GONE)
                } else if (dataList.type == "2") {

                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.GONE)
                } else if (dataList.type == "3") {

                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.GONE)
                } else if (dataList.type == "4") {

                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.GONE)
                } else if (dataList.type == "TCN1") {

                    // The TCN branches show btn_connect_or_book with the label APPOINTMENT.
                    Glide.with(holder.itemView.context)
                        .load(R.drawable.total_care_icon)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("APPOINTMENT")
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    // TCN1 always offers the call button, TCN2 always hides it, and plain TCN
                    // decides by the stored model code below.
                    holder.itemView.findViewById<Button>(R.id.btn_call).setVisibility(View.VISIBLE)
                } else if (dataList.type == "TCN2") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.total_care_icon)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("APPOINTMENT")
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_call).setVisibility(View.GONE)
                } else if (dataList.type == "TCN") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.total_care_icon)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("APPOINTMENT")
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    // toString turns a missing value into text too, so anything other than exactly
                    // "8T", including no stored value, hides the call button.
                    if(SharedPreferenceManager.getStringValue("model_code").toString() == "8T" ) {
                        holder.itemView.findViewById<Button>(R.id.btn_call).setVisibility(View.VISIBLE)
                    }
                    else{
                        holder.itemView.findViewById<Button>(R.id.btn_call).setVisibility(View.GONE)
                    }
                } else if (dataList.type == "SA") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.sa_new)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    // Labels per type: SA and SE read Rate Us, SF DETAILS, SB BOOK, SK RESET and
                    // OL BUY; SK and OL load the same icon.
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("Rate Us")
                } else if (dataList.type == "SF") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.ic_service_reminder_notification)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("DETAILS")
                } else if (dataList.type == "SB") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.ic_warrenty_reminder_notification)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book).setText("BOOK")
                } else if (dataList.type == "SE") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.review_dcsi)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setText("Rate Us")
                } else if (dataList.type == "SK") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.pwd_notify_skip)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book).setText("RESET")
                } else if (dataList.type == "OL") {

                    Glide.with(holder.itemView.context)
                        .load(R.drawable.pwd_notify_skip)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<Button>(R.id.btn_connect_or_book).setText("BUY")
                } else if (dataList.type == "SR") {
                    // SR only swaps the icon and sets neither the label nor the visibility of the
                    // primary button.
                    Glide.with(holder.itemView.context)
                        .load(R.drawable.ic_service_reminder_notification)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_notification_image))
                }
                // equals with ignoreCase false is an exact, case-sensitive match and accepts a
                // null type. For SA and SE only the text before the first underscore is shown:
                // "Thanks_abc" shows "Thanks", and a message with no underscore is shown whole.
                if (dataList.type.equals("SA", false)) {
                    val urlLink: String? = dataList.message?.substringBefore("_")
                    holder.itemView.findViewById<TextView>(R.id.tv_notification_remainder_detail).text =
                        urlLink
                } else if (dataList.type.equals("SE", false)) {
                    val urlLink2: String? = dataList.message?.substringBefore("_")
                    holder.itemView.findViewById<TextView>(R.id.tv_notification_remainder_detail).text =
                        urlLink2
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_notification_remainder_detail).text =
                        dataList.message
                }


                // readStatus has three outcomes: false paints the gray background, true the normal
                // one, and null sets no color.
                if (dataList.readStatus == false) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_notification_list_item)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.kia_light_gray_color_to_custom_gray_spinner
                            )
                        )
                } else if (dataList.readStatus == true) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_notification_list_item)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.kia_polar_white_to_black
                            )
                        )
                }

                // The whole row reports taps with tag 4, the row and the Function2; this is a
                // separate listener from the primary button's.
                holder.itemView.setOnClickListener(
                    DispatchingClickListener(
                        4,
                        dataList,
                        context
                    )
                )
            }


            4 -> {
                holder as NotificationListAdapter
                val notificationList = items[position]
                // Only ArrayList itself is checked; each element is cast to
                // DataGetPromoNotificationsList as the loop assigns it, so a foreign element
                // throws there.
                val listener = listener_ as ArrayList<DataGetPromoNotificationsList>
                val dataList = notificationList as DataGetPromoNotificationsList
                    val navController = items_ as NavController // Get the navigation controller


                holder.itemView.findViewById<TextView>(R.id.tv_promo_notification_reminder_name).text =
                    dataList.title
                holder.itemView.findViewById<TextView>(R.id.tv_promo_notification_remainder_detail).text =
                    dataList.message
                holder.itemView.findViewById<TextView>(R.id.tv_promo_notification_remainder_time).text =
                    dataList.createdTime?.let {
                        CommonUtils.formatDateTime(
                            it,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM, yyyy  hh:mm a"
                        )
                    }
                // The scan stops at the first entry in promosInDB with the same id whose
                // readStatus is exactly false, and only then uses the gray color that mode 3 shows
                // for readStatus false. For example, row id 7 with a stored id 7 marked false is
                // gray; a stored id 7 marked true or null, or no id 7, gives the normal
                // background.
                if (dataList.id.toString().isNotEmpty()) {
                    val promoId = dataList.id
                    var isRead = false
                    for (notData: DataGetPromoNotificationsList in listener) {
                        if (promoId == notData.id && notData.readStatus == false) {
                            isRead = true
                            break
                        }
                    }
                    // The try covers the cast of ll_notification_list to ViewGroup, which throws
                    // when no such view is found or it is not a ViewGroup; a container with no
                    // children is also left uncolored.
                    try
                    {

                        if (isRead) {

                            if ((holder.itemView.findViewById<View>(R.id.ll_notification_list) as ViewGroup).childCount != 0 &&
                                holder.itemView.findViewById<View>(R.id.ll_notification_list) != null) {
                                holder.itemView.findViewById<ConstraintLayout>(R.id.ll_notification_list)
                                    .setBackgroundColor(
                                        ContextCompat.getColor(
                                            holder.itemView.context,
                                            R.color.kia_light_gray_color_to_custom_gray_spinner
                                        )
                                    )
                            }
                        } else {
                            if (
                                (holder.itemView.findViewById<View>(R.id.ll_notification_list) as ViewGroup).childCount != 0 &&
                                holder.itemView.findViewById<View>(R.id.ll_notification_list) != null

                            ) {
                                holder.itemView.findViewById<ConstraintLayout>(R.id.ll_notification_list)
                                    .setBackgroundColor(
                                        ContextCompat.getColor(
                                            holder.itemView.context,
                                            R.color.kia_polar_white_to_black
                                        )
                                    )
                            }
                        }
                    }catch(e: Exception){
                        // The row keeps its current background
                    }
                }
                // Tag 5 with the NavController and the row; this listener is set outside the try,
                // on the same ll_notification_list view.
                holder.itemView.findViewById<ConstraintLayout>(R.id.ll_notification_list)
                    .setOnClickListener(
                        DispatchingClickListener(
                            5,
                            navController,
                            dataList
                        )
                    )



            }
        }
    }

    /**
     * Chooses the holder from the mode field, not the viewType argument; mode 4 and any other
     * value fall into the promo layout. Modes 0 and 2 hand this adapter to their holders, and the
     * bind casts rely on this exact mapping.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val binding = ItemPaymentHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PaymentHistoryViewHolder(this, binding)
            }


            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_digiconnect_history,
                    parent,
                    false
                )
                DigiConnectEmptyViewHolder(view)
            }

            2 -> {
                val binding = ItemNewsKiaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                NewsItemViewHolder(this, binding)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_notification_fragment,
                    parent,
                    false
                )
                NotificationDateUtils(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_promo_notification,
                    parent,
                    false
                )
                NotificationListAdapter(view)
            }
        }
    }


    /** The rows ([items]) under the name the news lists use. */
    var dataList: List<Any>
        get() = items
        set(value) {
            // Assignment only: no notify call is made, so the RecyclerView shows the new rows once
            // the caller notifies it or the list is rebound.
            items = value
        }

    /** The first callback (news: open the tapped item), as the row click listeners call it. */
    @Suppress("UNCHECKED_CAST")
    val host: (Any?) -> Unit
        get() = { item -> (listener_ as? Function1<Any?, Unit>)?.invoke(item) }

    /** The second callback (news: share the tapped item), as the row click listeners call it. */
    @Suppress("UNCHECKED_CAST")
    val extra: (Any?) -> Unit
        get() = { item -> (items_ as? Function1<Any?, Unit>)?.invoke(item) }
}
