package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.widget.TextView
import com.cyrira.singlerowcalendar.calendar.CalendarViewManager
import com.cyrira.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.tormefen.mykia.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day cells of the single-row date picker: the selected day gets the selected layout, and each cell
 * shows the day of month, the short weekday and the short month. variant names the screen using it.
 */
class DayCalendarViewManager(val variant: Int) : CalendarViewManager {
    override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int =
        if (isSelected) R.layout.lyt_calendar_selected_item else R.layout.lyt_calendar_item

    override fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        date: Date,
        position: Int,
        isSelected: Boolean
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_date_calendar_item).text =
            SimpleDateFormat("dd", Locale.getDefault()).format(date)
        holder.itemView.findViewById<TextView>(R.id.tv_day_calendar_item).text =
            SimpleDateFormat("EE", Locale.getDefault()).format(date)
        holder.itemView.findViewById<TextView>(R.id.tv_month_calendar_item).text =
            SimpleDateFormat("MMM", Locale.getDefault()).format(date)
    }
}
