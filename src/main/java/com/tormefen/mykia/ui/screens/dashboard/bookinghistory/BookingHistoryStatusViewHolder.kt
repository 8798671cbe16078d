/*
 * Holds references to a status row's status text and subtitle views, looked up once per row so
 * bind calls can reuse them.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R

class BookingHistoryStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val statusTextView = view.findViewById<TextView>(R.id.iv_status)
    val subTitleTextView:AppCompatTextView = view.findViewById(R.id.tv_sub_title)
}
