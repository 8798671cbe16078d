// Stand-in for the single-row calendar widget library (outside code): a day cell's holder under its short name.
package com.cyrira.singlerowcalendar.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class f(itemView: View) : RecyclerView.ViewHolder(itemView)
