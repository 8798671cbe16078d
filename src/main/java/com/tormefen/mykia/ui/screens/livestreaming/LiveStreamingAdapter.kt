/*
 * Binds a RecyclerView to one of two row kinds, chosen once by the constructor's viewType:
 * live-stream session rows built from ResponseLsList items, or dealer rows built from Dealers
 * items. onCreateViewHolder and onBindViewHolder both branch on the same field, so the holder
 * class, the layout and the casts of items must agree. Session rows format date and time strings
 * and switch between an active state, which has a join button, and a closed state, which shows
 * duration, rating and comments. They also insert a date header wherever an item's date differs
 * from the one before it. Button and card clicks go to listener objects that receive the item and
 * this adapter.
 */
package com.tormefen.mykia.ui.screens.livestreaming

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
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.ls.ResponseLsList
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.DealerInfoViewHolder
import com.tormefen.mykia.utils.CommonUtils.formatDateTime
import com.tormefen.mykia.utils.CommonUtils.getValidText
import unnamed.SwitchClickListener
import java.text.SimpleDateFormat
import java.util.Date

// viewType 0 lists live-stream sessions, any other value lists dealers for video consultation
class LiveStreamingAdapter(
    val context: Context,
    val navController: NavController,
    val items: ArrayList<Any>,
    val viewType: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both branches return items.size, so the row count does not depend on viewType.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * Rows are recycled, so both branches set the visibility of the button, comment box, rating
     * bar and duration views, and the button's label, rather than relying on layout defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // These casts match the row kind that onCreateViewHolder creates for the same
                // viewType field; an element of another type in items throws ClassCastException
                // here.
                holder as LiveStreamingViewHolder
                val item = items[position] as ResponseLsList
                // The string template turns a null field into the text "null" before getValidText
                // sees it, whereas the date below passes a possible null through as is.
                holder.itemView.findViewById<TextView>(R.id.dealer_name).text =
                    getValidText("${item.dlr_name}")
                holder.itemView.findViewById<TextView>(R.id.dealer_address).text =
                    getValidText("${item.dlr_address}")
                holder.itemView.findViewById<TextView>(R.id.advisor_name).text =
                    getValidText("${item.sa_name}")
                holder.itemView.findViewById<TextView>(R.id.advisor_mobile_number).text =
                    getValidText("${item.sa_mobile}")

                // startDate is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted as day,
                // dash, short month name and year; a null startDate leaves date null.
                val date = item.startDate?.let {
                    formatDateTime(
                        it,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd-MMM yyyy"
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.ls_date).text = getValidText(date)

                // Both times start empty, so a start time that is missing or has no time part
                // gives text such as " - 04:00 PM", or an empty string.
                var sTime = ""
                var eTime = ""
                val startTime = item.startTime
                startTime?.let {
                    // startTime carries a date and a time. The whitespace split only checks that a
                    // second part exists; the part after the first space, for example 14:30:00, is
                    // then reformatted from HH:mm:ss to hh:mm a as 02:30 PM.
                    val partCount =
                        Regex("\\s").split(startTime).size
                    sTime =
                        if (partCount > 1) {
                            val parts = startTime.split(" ")
                            formatDateTime(parts[1], "HH:mm:ss", "hh:mm a")
                        } else {
                            ""
                        }
                }

                val endTime = item.endTime
                // ls_time is set on every path: "start - end" when endTime has a time part,
                // otherwise the start time alone.
                if (endTime != null) {
                    val partCount =
                        Regex("\\s").split(endTime).size
                    if (partCount > 1) {
                        val parts = endTime.split(" ")
                        eTime = formatDateTime(
                            parts[1],
                            "HH:mm:ss",
                            "hh:mm a"
                        )
                        holder.itemView.findViewById<TextView>(R.id.ls_time).text =
                            getValidText("$sTime - $eTime")
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.ls_time).text =
                            getValidText(sTime)
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.ls_time).text =
                        getValidText(sTime)
                }

                // Rows whose ro_status begins with "O" are treated as active; a null status or any
                // other value falls into the closed branch.
                val isActive = item.ro_status?.startsWith("O") == true

                // Active rows show only the join button and the status label; the rating bar,
                // comment box and duration are hidden.
                if (isActive) {
                    holder.itemView.findViewById<LinearLayout>(R.id.cv_comment_live_streaming).visibility =
                        View.GONE
                    holder.itemView.findViewById<Button>(R.id.btn_join_live_streaming).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<Button>(R.id.btn_join_live_streaming).text =
                        context.getString(R.string.vc_join)
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text =
                        context.getString(R.string.active)
                    holder.itemView.findViewById<TextView>(R.id.txt_status).background =
                        context.getDrawable(R.drawable.button_background_green_light)

                    holder.itemView.findViewById<RatingBar>(R.id.rb_live_streaming_rating).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.txt_duration).visibility =
                        View.GONE
                } else {
                    // Closed rows show the duration and reuse the same button as an add-rating
                    // action; the rating check below settles its visibility.
                    holder.itemView.findViewById<TextView>(R.id.tit_txt_duration).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.txt_duration).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.cv_comment_live_streaming).visibility =
                        View.GONE
                    holder.itemView.findViewById<Button>(R.id.btn_join_live_streaming).text =
                        "+ ${context.getString(R.string.add_rating_and_comment)}"

                    // Duration is given as "hours.minutes"
                    holder.itemView.findViewById<TextView>(R.id.txt_duration).text = let {
                        // Worked cases: "2" gives "2 h", "1.30" gives "1 h 30 mins", "01.05" gives
                        // "1 h 5 mins", ".45" gives "45 mins" and "3." gives "3 h". "1.2.3", blank
                        // input and non-numeric parts such as "a.b" give "-". Only the case with
                        // both parts filled converts to Int, so only that case can reach the
                        // NumberFormatException catch.
                        if (!item.lsDuration.isNullOrBlank()) {
                            if (!item.lsDuration.contains(".")) {
                                "${item.lsDuration} h"
                            } else {
                                val timeParts = item.lsDuration.split(".")
                                if (timeParts.size == 2) {
                                    try {
                                        if (timeParts[0].isEmpty()) {
                                            "${timeParts[1]} mins"
                                        } else if (timeParts[1].isEmpty()) {
                                            "${timeParts[0]} h"
                                        } else {
                                            "${timeParts[0].toInt()} h ${timeParts[1].toInt()} mins"
                                        }
                                    } catch (e: NumberFormatException) {
                                        "-"
                                    }
                                } else {
                                    "-"
                                }
                            }
                        } else {
                            "-"
                        }
                    }
                    // Once a rating has been added ("Y"), the comment box replaces the button and
                    // shows the comment text or "-"; any other value keeps the button visible and
                    // the box hidden.
                    if (item.rating_added != null && item.rating_added == "Y")  {
                        holder.itemView.findViewById<Button>(R.id.btn_join_live_streaming).visibility =
                            View.GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.cv_comment_live_streaming).visibility =
                            View.VISIBLE
                        if (item.lsComments != null && item.lsComments.isNotEmpty())
                            holder.itemView.findViewById<TextView>(R.id.ls_comments).text =
                                item.lsComments
                        else
                            holder.itemView.findViewById<TextView>(R.id.ls_comments).text = "-"
                        // The rating bar appears only for a non-empty lsRating, which is parsed
                        // with toFloat, so "4" sets a rating of 4.0.
                        if (item.lsRating != null && item.lsRating.isNotEmpty()) {
                            holder.itemView.findViewById<RatingBar>(R.id.rb_live_streaming_rating).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<RatingBar>(R.id.rb_live_streaming_rating).rating =
                                item.lsRating.toFloat()
                        } else {
                            holder.itemView.findViewById<RatingBar>(R.id.rb_live_streaming_rating).visibility =
                                View.GONE
                        }
                    } else {
                        holder.itemView.findViewById<RatingBar>(R.id.rb_live_streaming_rating).visibility =
                            View.GONE
                        holder.itemView.findViewById<LinearLayout>(R.id.cv_comment_live_streaming).visibility =
                            View.GONE
                        holder.itemView.findViewById<Button>(R.id.btn_join_live_streaming).visibility =
                            View.VISIBLE
                    }
                    // Every closed row gets the closed label and red background, overriding the
                    // green one that a recycled active row may have left.
                    holder.itemView.findViewById<TextView>(R.id.txt_status).text =
                        context.getString(R.string.closed)
                    holder.itemView.findViewById<TextView>(R.id.txt_status).background =
                        context.getDrawable(R.drawable.button_background_red_light)

                }

                // The listener is attached in both states and receives code 26, the bound item and
                // this adapter, so the same button serves both join and add-rating.
                holder.itemView.findViewById<Button>(R.id.btn_join_live_streaming)
                    .setOnClickListener(SwitchClickListener(26, item, this))

                // A date header is shown only when the date differs from the previous item
                val currentDateStr = formatDateTime(
                    item.startDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy"
                )
                // Today is formatted with the same dd MMM yyyy pattern as the item dates, in the
                // default locale and time zone, so matching is plain string equality on formatted
                // text.
                val presentDate =
                    java.text.SimpleDateFormat("dd MMM yyyy").format(Date())
                var previousDateStr = ""
                // The first row keeps previousDateStr empty, so it shows a header whenever its
                // formatted date is non-empty. Later rows compare only with the item directly
                // above, so there is one header per day only if items are ordered by date.
                if (position > 0) {
                    previousDateStr = formatDateTime(
                        (items[position - 1] as ResponseLsList).startDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy"
                    )
                }
                // Each branch sets both header views explicitly for recycled rows. A new day shows
                // the today string if it matches the current date, otherwise the formatted date
                // itself.
                if (presentDate == currentDateStr) {
                    if (currentDateStr == previousDateStr) {
                        holder.itemView.findViewById<View>(R.id.date_view).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.date_tv).visibility = View.GONE
                    } else {
                        holder.itemView.findViewById<View>(R.id.date_view).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.date_tv).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.date_tv).text =
                            context.getString(R.string.today)
                    }
                } else {
                    if (currentDateStr == previousDateStr) {
                        holder.itemView.findViewById<View>(R.id.date_view).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.date_tv).visibility = View.GONE
                    } else {
                        holder.itemView.findViewById<View>(R.id.date_view).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.date_tv).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.date_tv).text =
                            formatDateTime(
                                item.startDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"
                            )
                    }
                }
            }
            else -> {
                // Dealer rows write dealerName and address straight into the views, without
                // getValidText.
                holder as DealerInfoViewHolder
                val item = items[position] as Dealers
                holder.itemView.findViewById<TextView>(R.id.dealer_name_text).text =
                    item.dealerName
                holder.itemView.findViewById<TextView>(R.id.dealer_address_val_text).text =
                    item.address
                // Action 10 passes the dealer to DispatchingClickListener together with this
                // adapter.
                holder.itemView.findViewById<LinearLayout>(R.id.cv_schedule_vc)
                    .setOnClickListener(
                        DispatchingClickListener(
                            10,
                            item,
                            this
                        )
                    )
            }
        }
    }

    /**
     * getItemViewType is not overridden, so the viewType parameter is always 0. The adapter's own
     * viewType field picks the holder and layout instead, matching the branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {

            0 -> return LiveStreamingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_live_streaming,
                    parent,
                    false
                )
            )
            else -> return DealerInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_schedule_video_consultation,
                    parent,
                    false
                )
            )
        }
    }
}
