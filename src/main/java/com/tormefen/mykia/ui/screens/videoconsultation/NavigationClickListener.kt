/*
 * Handles the list screen's navigation clicks, chosen by action: opening the from-date picker,
 * opening the to-date picker once a from date is entered, moving to the schedule screen, or
 * popping back to the root. Any action other than 0, 1 or 2 pops back to the root.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.navigate_screen_name_vc
import java.util.Calendar
import java.util.Date

class NavigationClickListener(
    private val fragment: VideoConsultationListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // from date
            0 -> {
                DatePickerHelper(fragment.requireActivity()).showPastDatePicker(null, fragment)
            }

            // To Date
            1 -> {
                val calendar = Calendar.getInstance()
                val date: Date = calendar.time

                // The to-date picker opens only when the text of binding.k is non-null and
                // non-empty; otherwise a snackbar asks for the from date first.
                if ((fragment.binding.k as TextInputEditText).text != null && (fragment.binding.k as TextInputEditText).text?.isEmpty() != true) {
                    date.toString()
                    DatePickerHelper(activity = fragment.requireActivity()).showDatePickerWithId(
                        2,
                        null,
                        fragment
                    )
                } else {
                    CommonUtils.showSnackbar(
                        fragment,
                        "Please Select From Date First"
                    )
                }
            }

            // Navigate To schedule VC
            2 -> {
                // Both globals are set before navigating. If the fragment has no context,
                // getString yields null and toString turns it into the text "null".
                ScheduleVideoConsultationFragment.dealerCode = ""
                navigate_screen_name_vc = fragment.context?.getString(R.string.schedule_vc).toString()
                fragment.navController.navigate(
                    R.id.action_nav_vc_to_schedule_vc,
                    null,
                    null
                )
            }
            // Pop back to the root destination
            else -> {
                CommonUtils.popToRoot(fragment.navController)
            }
        }
    }
}
