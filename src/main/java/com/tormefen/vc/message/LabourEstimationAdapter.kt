package com.tormefen.vc.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants
import com.tormefen.mykia.R

/**
 * The adapter responsible for setting the displaying the Labour details under
 * estimation details in message details screen.
 * */
class LabourEstimationAdapter(
    mContext: Context, private val dataList: ArrayList<Labour>, val listMode: Int,
    val callback: MessageMarker?,
    private val checkBoxVisible: Boolean?,
    val isClickable: Boolean?
) :
    RecyclerView.Adapter<PartViewHolder>() {

    /*
    * function invoked when the view holders need to be created
    * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.message_estimation_list_item, parent, false)
        return PartViewHolder(view)
    }

    /*
    * returns the number of items in labour details[labour_list] item
    * */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /*
    * Updates the changes onto the view objects
    * */
    override fun onBindViewHolder(holder: PartViewHolder, position: Int) {
        val previousItem = dataList[position]
        // A null isClickable is treated as not clickable.
        val isSelected = isClickable==true
        holder.selectedCheckBox.isClickable = isSelected
        holder.partNameView.text = previousItem.labourDescription
        holder.quantityView.text = previousItem.labourQuantity
        holder.priceView.text = previousItem.totalLabourCost
        // Only an explicit false hides the box; null leaves the recycled holder's visibility
        // unchanged.
        if (checkBoxVisible==false) {
            holder.selectedCheckBox.visibility = View.GONE
        }
        // The match is case-sensitive. For customers the box is always shown, overriding
        // checkBoxVisible.
        if (PreferenceManager.getuserType().equals(VCConstants.UserType.CUSTOMER.value, false)) {
            holder.selectedCheckBox.visibility = View.VISIBLE
            holder.selectedCheckBox.isSelected = previousItem.isSelected == "Y"
        }
        holder.selectedCheckBox.setOnCheckedChangeListener(null)
        holder.selectedCheckBox.isChecked = previousItem.isSelected == "Y"

        // Each bind replaces the recycled holder's listener with one bound to this position; 0
        // selects the labour branch.
        holder.selectedCheckBox.setOnCheckedChangeListener(
            OnPartCheckedListener(
                this,
                position,
                0
            )
        )
    }
}
