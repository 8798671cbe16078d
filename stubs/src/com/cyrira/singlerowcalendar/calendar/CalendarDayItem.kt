// Stand-in for the single-row calendar widget library (outside code): the day cell under a touch.
package com.cyrira.singlerowcalendar.calendar

class CalendarDayItem(private val viewHolder: CalendarViewHolder) {
    fun getPosition(): Int = viewHolder.bindingAdapterPosition

    fun getSelectionKey(): Long? = viewHolder.itemId
}
