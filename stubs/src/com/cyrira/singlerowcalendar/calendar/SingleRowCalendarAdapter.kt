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

    // As in the widget, each day is a view type of its own, selected (-position - 1) or not (position), and the view
    // manager picks a cell's layout only when that cell is made: a day rebound in a state it was drawn in asks nothing.
    override fun getItemViewType(position: Int): Int =
        if (calendar.isSelected(position)) -position - 1 else position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val position = if (viewType < 0) -viewType - 1 else viewType
        val layout = calendar.calendarViewManager?.setCalendarViewResourceId(position, dates[position], viewType < 0) ?: 0
        val view = if (layout != 0) {
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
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
