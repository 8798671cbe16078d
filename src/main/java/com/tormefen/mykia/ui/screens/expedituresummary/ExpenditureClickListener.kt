/*
 * Reacts to clicks on the expenditure summary screen, with kind fixed per instance choosing the
 * action. Kinds 0 to 2 navigate back or open the start or end date picker. Kinds 3 and 4 request a
 * fixed range, and any other kind requests the span between the parent's startDate and endDate.
 * All state read or changed lives on the parent fragment.
 */
package com.tormefen.mykia.ui.screens.expedituresummary

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import java.util.Calendar

/**
 * Each button gets its own instance; kind picks the action, and any value above 4 runs the else
 * branch.
 */
class ExpenditureClickListener(
    private val parent: ExpenditureSummaryFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                parent.navController.navigateUp()
            }

            1 -> {
                val currentDate = Calendar.getInstance().time
                CommonUtils.dateFormat(
                    "yyyy"
                ).format(currentDate)
                // Picker ids 1 and 2 let the parent tell the start and end pickers apart, and both
                // open on today's date.
                DatePickerHelper(parent.requireActivity()).showDatePickerWithId(
                    1,
                    currentDate,
                    parent
                )
            }

            2 -> {
                val currentDate = Calendar.getInstance().time
                // Null and zero-length text both count as no start date, and binding!! throws once
                // the parent's binding is null.
                if ((parent.binding!!.questionText as TextInputEditText).text == null ||
                    (parent.binding!!.questionText as TextInputEditText).text!!.length == 0
                ) {
                    CommonUtils.showSnackbar(parent, "Please select from date first")
                } else {
                    DatePickerHelper(parent.requireActivity()).showDatePickerWithId(
                        2,
                        currentDate,
                        parent
                    )
                }
            }

            3 -> {
                // Fixed code "3" with empty year bounds; the parent's dates are not read, only set to the range asked.
                parent.expenditureSummaryViewModel.loadSummary("", "", "3")
                parent.showLastYears(3)
            }

            4 -> {
                parent.expenditureSummaryViewModel.loadSummary("", "", "5")
                parent.showLastYears(5)
            }

            else -> {
                // Only the years are passed on, so a startDate in 2019 and an endDate in 2023 give
                // loadSummary("2019", "2023", "ALL").
                var startYear = CommonUtils.dateFormat(
                    "yyyy"
                ).format(parent.startDate)
                var endYear = CommonUtils.dateFormat(
                    "yyyy"
                ).format(parent.endDate)
                parent.expenditureSummaryViewModel.loadSummary(startYear, endYear, "ALL")
            }
        }
    }


}
