/*
 * Handles clicks for the fuel log history screen, with the action chosen by the integer passed at
 * construction. The actions are going back, opening the add-fuel-log screen, or showing a date
 * picker. The fragment supplies the nav controller, the view binding and the activity. It is also
 * handed to DatePickerHelper with picker id 1 for the first date or 2 for the second.
 */
package com.tormefen.mykia

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar

class FuelLogHistoryClickListener(
    private val fragment: FuelLogHistoryFragment,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * Codes 0 to 2 name the three fixed actions; any other actionType value falls to the else
     * branch, which opens the second date picker.
     */
    companion object {
        private const val BACK_BUTTON_ACTION = 0
        private const val ADD_FUEL_LOG_ACTION = 1
        private const val MONTH_BUTTON_ACTION = 2
    }

    override fun onClick(v: View?) {
        when (actionType) {
            BACK_BUTTON_ACTION -> {
                fragment.navController.popBackStack()
            }

            ADD_FUEL_LOG_ACTION -> {
                val currentDestination = fragment.navController.currentDestination
                // Navigation throws if the action isn't defined for the current destination, so a
                // repeated tap after leaving this screen is ignored instead of crashing.
                if (currentDestination != null && currentDestination.id == R.id.nav_fuelLogHistoryFragment) {
                    fragment.navController.navigate(
                        R.id.action_fuelLogHistoryFragment_to_navi_add_fuel_log,
                        null,
                        null
                    )
                }
            }

            MONTH_BUTTON_ACTION -> {
                val cal = Calendar.getInstance()
                val currentDate = cal.time
                val monthName: String = CommonUtils.dateFormat("MMMM yyyy").format(currentDate)
                // activity is null while the fragment is detached, and then no picker opens;
                // otherwise picker 1 starts at today's date.
                fragment.activity?.let {
                    DatePickerHelper(it).showDatePickerWithId(1, currentDate, fragment)
                }
            }

            else -> {
                val cal = Calendar.getInstance()
                val currentDate = cal.time
                // The second date can only be picked once the first one is filled in
                if ((fragment.binding!!.e as TextInputEditText).text.isNullOrEmpty()) {
                    // Shows the snackbar and returns, so picker 2 only ever opens once the first
                    // date field holds text.
                    CommonUtils.showSnackbar(fragment, "Please select from date first");
                    return
                }

                // Unlike the month branch, requireActivity throws when the fragment is detached.
                val activity: FragmentActivity = fragment.requireActivity()

                DatePickerHelper(activity).showDatePickerWithId(2, currentDate, fragment)
            }
        }
    }
}
