/*
 * Holds the tv_name TextView looked up once in a spinner row.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.view.View
import android.widget.TextView
import com.tormefen.mykia.R

class MyViewHolder(view: View) {
    var tvName: TextView = view.findViewById(R.id.tv_name)
}
