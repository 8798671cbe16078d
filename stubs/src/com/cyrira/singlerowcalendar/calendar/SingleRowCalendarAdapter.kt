// Stand-in for the single-row calendar widget library (outside code): lists the days, one cell each.
package com.cyrira.singlerowcalendar.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class SingleRowCalendarAdapter(private val calendar: SingleRowCalendar) :
    RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder>() {

    class CalendarViewHolder(itemView: View) :
        com.cyrira.singlerowcalendar.calendar.CalendarViewHolder(itemView)

    init {
        setHasStableIds(true)
    }

    private val dates: List<Date> get() = calendar.dates

    override fun getItemCount(): Int = dates.size

    override fun getItemId(position: Int): Long = position.toLong()

    // Each position may have its own layout (selected, holiday, plain), so the layout id is the view type.
    override fun getItemViewType(position: Int): Int =
        calendar.calendarViewManager?.setCalendarViewResourceId(
            position, dates[position], calendar.isSelected(position)
        ) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val view = if (viewType != 0) {
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        } else {
            View(parent.context)
        }
        return CalendarViewHolder(view)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val date = dates[position]
        calendar.calendarViewManager?.bindDataToCalendarView(
            holder, date, position, calendar.isSelected(position)
        )
        holder.itemView.setOnClickListener { calendar.toggle(position) }
    }
}
