/*
 * Handles taps on the history screen's controls, picking the response from the action given at
 * construction: 0 pops back to the navigation root, 1 resets the start date and opens a past-date
 * picker, 2 opens the end-date picker only when the start field has text, and any other value
 * navigates to the form.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar
import unnamed.CommonUtils2

class DigiConnectClickListener(
    private val fragment: DigiConnectHistoryFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // action tells which control of the history screen this listener belongs to
        when(action) {
            0 -> {
                CommonUtils.popToRoot(fragment.navController)
            }
            1 -> {
                val c = Calendar.getInstance()
                // The start date becomes 1 January of the current year, keeping today's time of
                // day; for example, any date in the year gives 1 January of that year.
                c[Calendar.DAY_OF_MONTH] = 1
                c[Calendar.MONTH] = 0
                fragment.startDate = c.time
                DatePickerHelper(fragment.requireActivity())
                    .showPastDatePicker(fragment.startDate, fragment)
            }
            2 -> {
                Calendar.getInstance().time
                // the end date can only be picked once a start date is set
                if ((fragment.binding!!.j as EditText).text == null || (fragment.binding!!.j as EditText).text!!.isEmpty())
                    CommonUtils.showSnackbar(fragment, "Please Select From Date First")
                else
                    DatePickerHelper(fragment.requireActivity())
                        .showDatePickerWithId(2, fragment.endDate, fragment)
            }
            else -> {
                // If currentDestination is null, the safe call makes the comparison false and
                // nothing happens.
                val current = fragment.navController.currentDestination
                // The action starts from the history destination, so this check makes a repeated
                // tap after leaving it do nothing.
                if (current?.id == R.id.navi_digiconnect_history) {
                    CommonUtils2.navigateWithBundle(
                        fragment.navController,
                        R.id.action_navi_digiconnect_history_to_navi_digi_form_connect,
                        null
                    )
                }
            }
        }
    }
}
