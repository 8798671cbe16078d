/*
 * Reacts to a compound button's checked change in one of four ways, chosen by variant, with
 * parameters and receivers cast to the types that variant expects. Variant 0 checks or clears
 * every part and labour line of a message's estimation, sets its selected total and redraws the
 * message list. Variant 1 updates the edit-profile interest selection. Variant 2 loads the FAQs
 * for the checked group chip. Any other variant stores the chosen test-drive time.
 */
package com.app.onclick.message

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.app.vc.models.MessageModel
import com.google.android.material.chip.Chip
import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import com.tormefen.mykia.data.network.model.request.RequestFaqforEachGroup
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.DataGetFaqListGroupNames
import com.tormefen.mykia.ui.screens.editprofile.EditProfileInterestFragment
import com.tormefen.mykia.ui.screens.faq.FAQ_Fragment
import com.tormefen.mykia.ui.screens.faq.FaqAllLoader
import com.tormefen.mykia.ui.screens.faq.loadFaqPerGroup
import com.tormefen.mykia.ui.screens.testdrive.BookTestDriveFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The casts run only when a change arrives, so a variant paired with the wrong objects fails with
 * ClassCastException on the first check change.
 */
class CheckedChangeListener(
    private val variant: Int,
    private val parameters: Any,
    private val receivers: Any
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        when (variant) {
            0 -> {
                //for full cost select deselect
                val adapter = parameters as MessageAdapter
                // If messageState is null, the change is ignored.
                adapter.messageState?.let { messageState ->
                    val holder = receivers as LinkMessageViewHolder
                    // The holder position indexes both adapter.items and
                    // messageState.source.messages, so the two lists must stay aligned. The !!
                    // throws if the row has no estimation.
                    val estimation = adapter.items[holder.position].estimationDetails!!
                    val tag =messageState.source.logTag
                    val item =messageState.source.messages[holder.position] as MessageModel
                    estimation.toString()
                    estimation.part_list.forEach {
                        it.toString()
                        if (isChecked) { it.isSelected = "Y" } else { it.isSelected = "N" }
                    }
                    estimation.labour_list.forEach {
                        it.toString()
                        if (isChecked) { it.isSelected = "Y" } else { it.isSelected = "N" }
                    }
                    // When checked, the total becomes totalEstimate as a Double, or null if
                    // totalEstimate is null. When unchecked, it becomes 0.0.
                    if (isChecked) { estimation.selectedItemsTotal = estimation.totalEstimate?.toDouble() }
                    else { estimation.selectedItemsTotal = 0.0 }
                    // all() is true on an empty list, so areAllItemsSelected equals isChecked. The
                    // exception is when both lists are empty: then it is true even when unchecked.
                    val isAllLabourSelectedOrNotValidOthers =estimation.labour_list.all { it.isSelected == "Y" }
                    if (isAllLabourSelectedOrNotValidOthers) {
                        val isAllPartSelectedOrNotValidOthers =estimation.part_list.all { it.isSelected == "Y" }
                        estimation.areAllItemsSelected = isAllPartSelectedOrNotValidOthers
                    } else {
                        estimation.areAllItemsSelected = false
                    }
                    // Writes the estimation back into the message at the same position. The full
                    // notify then redraws every row.
                    item.estimationDetails = estimation
                    messageState.source.adapter.notifyDataSetChanged()

                }
            }
            1 -> {
                //for edit profile interests
                val binding = parameters as EditProfileInterestFragment
                // Each interest whose description equals the button text gets isSelected =
                // isChecked. mRef keeps the last match for the add or remove below.
                val mRef = receivers as Ref.ObjectRef<ResponseGetByGroupNameItem?>
                val newsList = binding.newsList
               EditProfileInterestFragment.DEFAULT_INDEX
                // A null or empty list leaves the selection untouched.
                if (newsList != null && newsList.isNotEmpty()) {
                    for (dr in newsList) {
                        val data1 = dr as ResponseGetByGroupNameItem
                        if (buttonView!!.text == data1.description) {
                            mRef.element = data1
                            data1.isSelected = isChecked
                        }
                    }
                    if (mRef.element != null) {
                        // Adds on check and removes on uncheck. The list can hold duplicates if
                        // the same item is checked twice.
                        if (buttonView!!.isChecked) binding.selectedItems.add(mRef.element!!) else binding.selectedItems.remove(mRef.element)
                    }

                }
            }
            2 -> {
                //for FAQ GROUP
                val item =parameters as  DataGetFaqListGroupNames
                val fragment = receivers as FAQ_Fragment
                FAQ_Fragment.INITIAL_POSITION
               buttonView!!.text.toString()
                // Unchecking a group chip loads nothing.
                if (isChecked){
                    // Only the exact description "ALL" shows f_2 and loads every FAQ. Any other
                    // group hides f_2 and loads by item.id.
                    if (item.description == "ALL"){


                        if ((fragment.binding!!.f_2 as View).visibility !=View.VISIBLE){
                            (fragment.binding!!.f_2 as View).visibility = View.VISIBLE
                        }
                        // Uses the same four fixed arguments as the per-group request below, which
                        // adds item.id.
                        val requestFaqFindAll = RequestFaqFindAll(100,1,"asc","id")
                        requestFaqFindAll.toString()
                        // Launched in viewModelScope, so the load is cancelled when the view model
                        // is cleared.
                        fragment.mFAQ_ViewModel.viewModelScope.launch(block = FaqAllLoader(fragment.mFAQ_ViewModel, requestFaqFindAll, null))
                    }else{
                        if ((fragment.binding!!.f_2 as View).visibility ==View.VISIBLE){
                            (fragment.binding!!.f_2 as View).visibility = View.GONE
                        }
                        val requestFaqFindAll = RequestFaqforEachGroup(100,1,"asc","id",item.id)
                        requestFaqFindAll.toString()
                        fragment.mFAQ_ViewModel.loadFaqPerGroup(requestFaqFindAll)
                    }

                }

            }
            else -> {
                //for book a test drive
                val binding = parameters as BookTestDriveFragment
                // The chip in receivers supplies the stored text; buttonView is not read here.
                val newText =receivers as Chip
                BookTestDriveFragment.DEFAULT_VALUE_INDEX
                // Unchecking keeps the previously stored time.
                if (isChecked) {
                    binding.selectedTime =  newText.text.toString()
                }
            }

        }
    }

}
