/*
 * Turns a checkbox toggle in an estimation row into an edit of the message list owned by the
 * MessageFragment. It marks the labour or part item at the captured position "Y" or "N", adds or
 * subtracts that item's cost from selectedItemsTotal, recomputes areAllItemsSelected over both
 * lists, and then asks the fragment's adapter to redraw that message row. The adapter, position
 * and kind are fixed at construction, so each bind has to attach a new listener.
 */
package com.tormefen.vc.message

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.app.onclick.message.MessageFragment
import java.util.Locale

/**
 * Checked change listener for checkbox in the items in estimation list item
 * */
class OnPartCheckedListener(
    private val target: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val position: Int,
    private val kind: Int
) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Any kind other than 0 falls to the parts branch; LabourEstimationAdapter passes 0, PartEstimationAdapter 1.
     */
    companion object{
        private const val LABOUR = 0
    }

    /**
     * LabourEstimationAdapter clears this listener before it sets isChecked, so only user toggles
     * reach here. The casts throw if kind 0 comes with another adapter type or a callback that
     * isn't a MessageFragment.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            LABOUR -> {
                val adapter = target as LabourEstimationAdapter
                val parent = adapter.callback as MessageFragment
                val messages = parent.messages
                val listMode: Int = adapter.listMode

                // listMode doubles as the index into messages and as the row notified below. The
                // !! throws when estimationDetails is null.
                messages[listMode].estimationDetails!!.labour_list[position].isSelected =
                    if (isChecked) "Y" else "N"
                if (isChecked) {
                    val itemsTotal = messages[listMode].estimationDetails?.selectedItemsTotal!!
                    val totalPrice = messages[listMode].estimationDetails!!.labour_list[position].totalLabourCost.toDouble()
                    val updatedTotalItems = String.format(Locale.US, "%.2f", itemsTotal + totalPrice).toDouble()
                    messages[listMode].estimationDetails?.selectedItemsTotal = updatedTotalItems
                } else {
                    val itemsTotal = messages[listMode].estimationDetails?.selectedItemsTotal!!
                    val totalPrice = messages[listMode].estimationDetails!!.labour_list[position].totalLabourCost.toDouble()
                    val updatedTotalItems = String.format(Locale.US, "%.2f", itemsTotal - totalPrice).toDouble()
                    messages[listMode].estimationDetails?.selectedItemsTotal = updatedTotalItems
                }
                // all returns true on an empty list. Because of the &&, part_list is scanned only
                // when every labour item is "Y".
                val isAllLabourSelected = messages[listMode].estimationDetails?.labour_list!!.all { it.isSelected == "Y" }
                val isAllPartsNotSelected = isAllLabourSelected && messages[listMode].estimationDetails?.part_list!!.all { it.isSelected == "Y" }
                // areAllItemsSelected is true only when every labour item is "Y" and every part is
                // "Y".
                if (isAllLabourSelected && isAllPartsNotSelected) {
                    messages[listMode].estimationDetails?.areAllItemsSelected = true
                } else {
                    messages[listMode].estimationDetails?.areAllItemsSelected = false
                }
                // The change takes effect on screen only through this redraw of the outer row.
                parent.adapter.notifyItemChanged(listMode)
            }
            else -> {
                val adapter = target as PartEstimationAdapter
                // Nothing to update when the parts adapter has no callback
                val parent = adapter.callback as MessageFragment? ?: return
                val messages = parent.messages
                val listMode = adapter.listMode
                // The parts branch mirrors the labour one but uses part_list and each Part's
                // totalPrice.
                messages[listMode].estimationDetails!!.part_list[position].isSelected =
                    if (isChecked) "Y" else "N"
                if (isChecked) {
                    val itemsTotal = messages[listMode].estimationDetails?.selectedItemsTotal!!
                    val totalPrice = messages[listMode].estimationDetails!!.part_list[position].totalPrice.toDouble()
                    val updatedTotalItems = String.format(Locale.US, "%.2f", itemsTotal + totalPrice).toDouble()
                    messages[listMode].estimationDetails?.selectedItemsTotal = updatedTotalItems
                } else {
                    val itemsTotal = messages[listMode].estimationDetails?.selectedItemsTotal!!
                    val totalPrice = messages[listMode].estimationDetails!!.part_list[position].totalPrice.toDouble()
                    val updatedTotalItems = String.format(Locale.US, "%.2f", itemsTotal - totalPrice).toDouble()
                    messages[listMode].estimationDetails?.selectedItemsTotal = updatedTotalItems
                }
                val isAllLabourSelected = messages[listMode].estimationDetails?.labour_list!!.all { it.isSelected == "Y" }
                val isAllPartsNotSelected = isAllLabourSelected && messages[listMode].estimationDetails?.part_list!!.all { it.isSelected == "Y" }
                if (isAllLabourSelected && isAllPartsNotSelected) {
                    messages[listMode].estimationDetails?.areAllItemsSelected = true
                } else {
                    messages[listMode].estimationDetails?.areAllItemsSelected = false
                }
                parent.adapter.notifyItemChanged(listMode)
            }
        }
    }
}
