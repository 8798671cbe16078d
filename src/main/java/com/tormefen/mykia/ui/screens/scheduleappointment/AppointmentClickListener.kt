/*
 * Handles taps on the appointment list screen; the action code given at construction picks one
 * branch for each listener instance. The date branches set or read the fragment's dates and fields
 * and hand the fragment to DatePickerHelper. The button branches move through the fragment's
 * navController, and any other code dismisses the fragment's cancel-service dialog.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar

class AppointmentClickListener(
    private val fragment: AppointmentListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            DATE_PICKER_FROM_DATE -> {
                // Builds the first of January of the current year, keeping the current time of
                // day, and stores it as startDate before the picker opens.
                var minDate = Calendar.getInstance()
                minDate.set(Calendar.DATE, 1)
                minDate[Calendar.MONTH] = Calendar.JANUARY
                fragment.startDate = minDate.time
                val context = fragment.requireActivity()
                DatePickerHelper(context).showPastDatePicker(fragment.startDate, fragment)
            }

            DATE_PICKER_TO_DATE -> {
                val c = Calendar.getInstance()
                // Today plus 31 days; Calendar rolls into the next month, so the 10th of a 31-day
                // month becomes the 10th of the next.
                c.add(Calendar.DAY_OF_MONTH, 31)
                val fTDate = (fragment.binding!!.k as EditText).text
                // Empty text in that field stops here with a snackbar, and no picker opens.
                if (fTDate == null || (fTDate != null && fTDate.length == 0)) {
                    val message = "Please Select From Date First"
                    CommonUtils.showSnackbar(fragment, message)
                } else {

                    val context = fragment.requireActivity()
                    DatePickerHelper(context).showDatePickerWithId(2, c.time, fragment)
                }
            }

            BTN_NEW_APPOINTMENT -> {
                try {
                    // Navigating only from the list destination keeps a repeated tap from firing
                    // the action from another destination; any exception is printed, not rethrown.
                    if (fragment.navController.currentDestination?.id == R.id.appointmentListFragment) {
                        fragment.navController.navigate(R.id.action_appointmentListFragment_to_nav_schedule_appointment)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            BTN_HOME -> {
                fragment.navController.let { CommonUtils.popToRoot(it) }
            }

            else -> {
                fragment.cancelServiceDialog.dismiss()
            }
        }
    }

    companion object {
        const val DATE_PICKER_FROM_DATE = 0
        const val DATE_PICKER_TO_DATE = 1
        const val BTN_NEW_APPOINTMENT = 2
        const val BTN_HOME = 3
    }
}
