// Stand-in for the single-row calendar widget library (outside code): the selection manager under its short name.
package com.cyrira.singlerowcalendar.selection

import java.util.Date

interface c : CalendarSelectionManager {
    fun e(date: Date): Boolean

    override fun canBeItemSelected(position: Int, date: Date): Boolean = e(date)
}
