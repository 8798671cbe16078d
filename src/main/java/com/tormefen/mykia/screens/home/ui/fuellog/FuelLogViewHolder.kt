/*
 * Holds the views of one fuel log row, found by id once when the holder is built: six text views
 * and the edit and delete icons. The getter properties add no views of their own; each returns one
 * of those eight fields.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R

class FuelLogViewHolder(view:View) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup is assigned to a non-null type, so a row layout missing one of these ids makes
     * construction throw.
     */
    val headerDate: TextView = itemView.findViewById(R.id.tv_header_date)
    val odometerReading: TextView = itemView.findViewById(R.id.tv_odometer_reading)
    val totalAmount :TextView= itemView.findViewById(R.id.tv_total_amount)
    val fuelPerLitre: TextView = itemView.findViewById(R.id.tv_fuelperlitre)
    val quantity: TextView = itemView.findViewById(R.id.tv_quantity)
    val mileage: TextView = itemView.findViewById(R.id.tv_mileage)
    val editIcon: ImageView = itemView.findViewById(R.id.iv_edit)
    val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)

    // The same views under the names the list adapter uses.
    val dateText: TextView get() = headerDate
    val odometerText: TextView get() = odometerReading
    val amountText: TextView get() = totalAmount
    val mileageText: TextView get() = mileage
    val fuelFillUpText: TextView get() = quantity
    val pricePerLitreText: TextView get() = fuelPerLitre
    val editButton: ImageView get() = editIcon
    val deleteButton: ImageView get() = deleteIcon

    override fun toString(): String {
        return super.toString() + " "
    }
}
