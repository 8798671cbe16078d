package com.google.android.material.shape

import com.cyrira.singlerowcalendar.selection.CalendarSelectionManager
import java.util.Calendar
import java.util.Date

/**
 * The date selection rule of the booking calendars (digital-connect form, test drive); [a] says
 * which screen. As on the appointment calendar, Sundays cannot be selected.
 */
class e(@JvmField val a: Int) : CalendarSelectionManager {
    override fun canBeItemSelected(position: Int, date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
    }
}
