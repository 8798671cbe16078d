// Stand-in for the single-row calendar widget library (outside code): holder of one day cell.
package com.cyrira.singlerowcalendar.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
