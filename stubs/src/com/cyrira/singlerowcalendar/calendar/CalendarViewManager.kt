// Stand-in for the single-row calendar widget library (outside code): picks and fills the day cells.
package com.cyrira.singlerowcalendar.calendar

import java.util.Date

interface CalendarViewManager {
    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        date: Date,
        position: Int,
        isSelected: Boolean
    )
}
