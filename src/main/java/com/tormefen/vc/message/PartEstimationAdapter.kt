/*
 * Shows a list of Part records as rows with the part description, quantity, total price and a
 * selection checkbox. Each row inflates message_estimation_list_item into a PartViewHolder. On
 * bind, the checkbox gets the part's "Y" selection state and then an OnPartCheckedListener for
 * that position with mode 1. The constructor flags and the user type decide whether the checkbox
 * is shown and clickable.
 */
package com.tormefen.vc.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants
import com.tormefen.mykia.R
import java.util.ArrayList

class PartEstimationAdapter(
    mContext: Context,
    private val dataList: ArrayList<Part>,
    val listMode: Int,
    val callback: MessageTag?,
    private val checkBoxVisible: Boolean?,
    private val isClickable: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.message_estimation_list_item,
            parent,
            false
        )
        return PartViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val partViewHolder = holder as PartViewHolder
        // The position comes from RecyclerView and stays below getItemCount, which is
        // dataList.size.
        val item = dataList[position]


        partViewHolder.partNameView.text = item.partDescription

        // Show isSelected checkbox
        val isSelectedCheckboxValue: Boolean = item.isSelected == "Y"
        // Removing the listener first stops the isChecked assignment below from firing a recycled
        // row's old listener against another position.
        partViewHolder.selectedCheckBox.setOnCheckedChangeListener(null)
        partViewHolder.selectedCheckBox.isChecked = isSelectedCheckboxValue

        // Only an explicit false hides the box; null leaves its visibility untouched.
        if (checkBoxVisible != null && !checkBoxVisible) {
            partViewHolder.selectedCheckBox.visibility = View.GONE
        }

        // Both null and false make the checkbox non-clickable.
        partViewHolder.selectedCheckBox.isClickable = isClickable == true


        // Checkbox 상태 변경 이벤트: the part's isSelected and the estimate's selectedItemsTotal (1 selects the parts branch)
        partViewHolder.selectedCheckBox.setOnCheckedChangeListener(OnPartCheckedListener(this, position, 1))

        partViewHolder.quantityView.text = item.quantity

        partViewHolder.priceView.text = item.totalPrice

        // Customers always see the checkbox, marked by the part's selection
        if (PreferenceManager.getuserType()?.contains(VCConstants.UserType.CUSTOMER.value) == true) {
            partViewHolder.selectedCheckBox.visibility = View.VISIBLE
            partViewHolder.selectedCheckBox.isSelected = item.isSelected == "Y"
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }


}
