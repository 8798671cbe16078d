/*
 * Reacts to spinner changes on SelectScheduleVCFragment. With mode 0 it serves the advisor
 * spinner: picking a real advisor reloads time slots for the selected date in yyyyMMdd form, while
 * the placeholder disables the slot chips. Any other mode serves the reason spinner, which shows
 * leftContainer only for "Others".
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.view.View
import android.widget.AdapterView
import com.tormefen.mykia.utils.CommonUtils

class SpinnerItemSelectedListener(val fragment: SelectScheduleVCFragment, val mode: Int) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        p0: AdapterView<*>,
        p1: View?,
        position: Int,
        id: Long
    ) {
        when (mode) {
            0 -> {
                // The placeholder is recognised by its shown text, not by its position.
                if (fragment.binding!!.spinnerTwo.selectedItem.toString() != "Select Service Advisor") {
                    val empName = fragment.advisorList[position].empmEmpName
                    val empNumber = fragment.advisorList[position].empmEmpNo
                    fragment.loadTimeSlots(
                        CommonUtils.formatDateTime(
                            fragment.selectedDate,
                            "dd/MM/yyyy",
                            "yyyyMMdd"
                        )
                    )
                } else {
                    fragment.disableTimeSlotChips()
                }
            }

            else -> {
                if (fragment.binding?.spinnerOne!!.selectedItem.toString() == "Others") {
                    fragment.binding!!.leftContainer.visibility = View.VISIBLE
                } else {
                    // Clearing the text when leaving "Others" stops a reason typed earlier from
                    // surviving while the box is hidden.
                    fragment.binding!!.leftContainer.visibility = View.GONE
                    fragment.binding!!.editText.setText("")
                }

            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>) {}
}
