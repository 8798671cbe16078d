/*
 * Handles clicks on the EVHC history screen, with the mode given at construction choosing the
 * action: 0 goes back, 1 opens a past-date picker for the start date, and any other mode opens the
 * end-date picker only after a start date has been entered.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.view.View
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar

class EvhcClickListener(val fragment: EVHCHistoryListingFragment, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.navController.popBackStack()
            }
            1 -> {

                // The start date defaults to the first day of January of the current year, keeping
                // the current time of day, and is stored on the fragment before the picker opens
                // with it.
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, 0)
                fragment.startDate = calendar.time
                DatePickerHelper(fragment.requireActivity()).showPastDatePicker(fragment.startDate, fragment)
            }
            else -> {

                val today = Calendar.getInstance().time

                // An empty or missing start date blocks the end-date picker and shows a prompt
                // instead; otherwise the picker opens on today under id 2.
                if (fragment.binding.startDateEdit.text == null || fragment.binding.startDateEdit.text!!.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please Select From Date First")
                } else DatePickerHelper(fragment.requireActivity()).showDatePickerWithId(
                    2,
                    today,
                    fragment
                )
            }
        }
    }
}
