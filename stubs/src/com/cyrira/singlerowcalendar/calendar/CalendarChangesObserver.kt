// Stand-in for the single-row calendar widget library (outside code): told when a day is (de)selected.
package com.cyrira.singlerowcalendar.calendar

import java.util.Date

interface CalendarChangesObserver {
    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {}
}
