// Stand-in for the single-row calendar widget library (outside code): the view manager under its short name.
package com.cyrira.singlerowcalendar.calendar

import java.util.Date

interface a : CalendarViewManager {
    fun a(position: Int, date: Date, isSelected: Boolean): Int

    fun b(view: CalendarViewHolder, date: Date)

    override fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int =
        a(position, date, isSelected)

    override fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        date: Date,
        position: Int,
        isSelected: Boolean
    ) = b(holder, date)
}
