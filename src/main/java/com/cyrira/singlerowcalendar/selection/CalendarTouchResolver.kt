/*
 * Resolves a touch to the calendar day under it by hit-testing the RecyclerView's children and
 * wrapping the view holder it finds; both checks below repeat that lookup.
 */
package com.cyrira.singlerowcalendar.selection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.cyrira.singlerowcalendar.calendar.CalendarDayItem
import com.cyrira.singlerowcalendar.calendar.CalendarViewHolder

internal class CalendarTouchResolver(private val recyclerView: RecyclerView) {

    fun getItemAt(motionEvent: MotionEvent): CalendarDayItem? {
        val children = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
        children?.let {
            val viewHolder = recyclerView.getChildViewHolder(it) as CalendarViewHolder
            return CalendarDayItem(viewHolder)
        }
        return null
    }

    fun hasItemAt(motionEvent: MotionEvent): Boolean {
        val itemAt = getItemAt(motionEvent)
        // A missing child counts as position -1, so no child and a -1 position both give false.
        return (itemAt?.getPosition() ?: -1) != -1
    }

    fun isSelectableAt(motionEvent: MotionEvent): Boolean {
        // Selectable needs a real position and a non-null selection key; the touch lookup runs
        // twice here.
        return hasItemAt(motionEvent) && getItemAt(motionEvent)?.getSelectionKey() != null
    }
}
