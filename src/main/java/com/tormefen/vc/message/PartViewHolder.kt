/*
 * Holds the four views of one message_estimation_list_item row, looked up once so that each bind
 * only sets their values.
 */
package com.tormefen.vc.message

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R

class PartViewHolder(viewItem: View) :
    RecyclerView.ViewHolder(viewItem) {
    /*
    * Binding views of the estimation list item
    * */
    val partNameView: TextView = viewItem.findViewById(R.id.tv_part_name)
    val quantityView: TextView = viewItem.findViewById(R.id.tv_quantity)
    val priceView: TextView = viewItem.findViewById(R.id.tv_price)
    /**
     * Binders reset this checkbox's listener before they set isChecked.
     */
    val selectedCheckBox: CheckBox = viewItem.findViewById(R.id.checkbox_is_selected)
}
