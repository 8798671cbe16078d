package com.tormefen.vc.message

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R

// View Holder
class PartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once per holder so rebinding reuses them; the layout must define all
     * four ids.
     */
    val partNameView: TextView = itemView.findViewById(R.id.tv_part_name)
    val quantityView: TextView = itemView.findViewById(R.id.tv_quantity)
    val priceView: TextView = itemView.findViewById(R.id.tv_price)

    val selectedCheckBox: CheckBox = itemView.findViewById(R.id.checkbox_is_selected)
}
