// Stand-in for the single-row calendar widget library (outside code): the changes observer under its short name.
package com.cyrira.singlerowcalendar.calendar

import java.util.Date

interface b : CalendarChangesObserver {
    fun c(eventName: String, screenName: String, itemId: String, itemName: String, date: Date)
}
