/*
 * Routes clicks on the feedback screen to an action chosen by the integer given at construction: 0
 * goes back, 1 opens a past-date picker for the start date, 2 opens a picker for the end date, and
 * any other value opens the new-feedback screen. MyFeedbackFragment creates one instance per view,
 * with codes 0 to 3. The fragment is handed to each picker, and its onResult handles result codes
 * 1 (start) and 2 (end).
 */
package com.tormefen.mykia.ui.screens.myfeedback

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar

class FeedbackClickListener(private val fragment: MyFeedbackFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.navController.navigateUp()
            }

            1 -> {
                // Opens the picker at 1 January of the current year, so the picker always
                // opens there, whatever was picked before.
                val calendar = Calendar.getInstance()
                // Only the day and month are reset, so the year and time of day stay as now; for
                // example, mid-March at 10:30 becomes 1 January at 10:30 of the same year.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, Calendar.JANUARY)
                val pickerStart = calendar.time

                DatePickerHelper(fragment.requireActivity()).showPastDatePicker(pickerStart, fragment)
            }

            2 -> {
                val today = Calendar.getInstance().time

                // An end date can be picked only once the start field has text; otherwise a
                // snackbar asks for the start date.
                if (fragment.binding.startDate.text != null && !fragment.binding.startDate.text.isNullOrEmpty()) {
                    today.toString()

                    // Id 2 marks the picked value as the end date, which the fragment's onResult
                    // reads as resultCode 2; the picker opens at today.
                    DatePickerHelper(fragment.requireActivity()).showDatePickerWithId(2, today, fragment)
                } else {
                    CommonUtils.showSnackbar(
                        fragment, "Please Select From Date First"
                    )
                }
            }

            else -> {
                // Navigates only while this screen is the current destination, so a repeated tap
                // after navigation has begun does not run the action from the next screen.
                if (fragment.navController.currentDestination?.id == R.id.nav_myfeedback_fragemnt) fragment.navController.navigate(
                    R.id.action_nav_myfeedback_fragemnt_to_nav_feedback_fragemnt, null
                )
            }
        }
    }
}
