/*
 * Maps an adapter position of the wrapped RecyclerView to its item ID, or null without an adapter.
 */
package com.cyrira.singlerowcalendar.selection

import androidx.recyclerview.widget.RecyclerView

internal class CalendarItemIdResolver(private val recyclerView: RecyclerView) {
    fun getItemIdAt(i: Int): Long? {
        val adapter = recyclerView.adapter
        return adapter?.getItemId(i)
    }

}
