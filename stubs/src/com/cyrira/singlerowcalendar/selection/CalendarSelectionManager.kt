// Stand-in for the single-row calendar widget library (outside code): decides which days can be selected.
package com.cyrira.singlerowcalendar.selection

import java.util.Date

interface CalendarSelectionManager {
    fun canBeItemSelected(position: Int, date: Date): Boolean
}
