/*
 * Reacts to the feedback screen's two filter spinners and reloads the list after each choice. The
 * index given at construction picks the role: 0 for feedback type, and any other value for status.
 * Each selection writes the chosen label into the fragment's feedbackType or statusFilter,
 * lowercases the known "All", "Service" and "Sales" labels, and turns a still-unset "NA" in the
 * other filter into "all". It then calls submitFeedback with both dates in yyyy-MM-dd form. The
 * filters live in the fragment, so these listeners and the fragment's onResult read and write the
 * same values.
 */
package com.tormefen.mykia.ui.screens.myfeedback

import android.view.View
import android.widget.AdapterView
import com.tormefen.mykia.utils.CommonUtils

class FeedbackSpinnerListener(private val fragment: MyFeedbackFragment, private val spinnerIndex: Int) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerIndex) {
            0 -> {
                // With a null parent this becomes the string "null"; labels other than the three
                // checked below are sent exactly as shown in the spinner.
                fragment.feedbackType = parent?.getItemAtPosition(position).toString()
                if (fragment.feedbackType == "Service") {
                    fragment.feedbackType = "service"
                }
                if (fragment.feedbackType == "Sales") {
                    fragment.feedbackType = "sales"
                }
                if (fragment.feedbackType == "All") {
                    fragment.feedbackType = "all"
                }

                // A type choice also rewrites both date fields from startDate and endDate in dd
                // MMM, yyyy form, for example "05 Jan, " followed by the year.
                val formattedStartDate = CommonUtils.dateFormat("dd MMM, yyyy").format(fragment.startDate)
                fragment.binding.startDate.setText(formattedStartDate)

                val formattedEndDate = CommonUtils.dateFormat("dd MMM, yyyy").format(fragment.endDate)
                fragment.binding.endDate.setText(formattedEndDate)

                // A status still at its initial "NA" is sent as "all", so the first type choice
                // does not filter by status.
                if (fragment.statusFilter == "NA") {
                    fragment.statusFilter = "all"
                }

                // The request uses yyyy-MM-dd dates, unlike the dd MMM, yyyy text shown in the
                // fields.
                fragment.myServicesViewModel.submitFeedback(
                    CommonUtils.dateFormat("yyyy-MM-dd").format(fragment.startDate),
                    CommonUtils.dateFormat("yyyy-MM-dd").format(fragment.endDate),
                    fragment.feedbackType,
                    fragment.statusFilter
                )

                CommonUtils.dateFormat("yyyy-MM-dd").format(fragment.startDate)
                CommonUtils.dateFormat("yyyy-MM-dd").format(fragment.endDate)
            }

            else -> {
                // Only "All" is lowercased; any other status label is sent unchanged.
                fragment.statusFilter = parent?.getItemAtPosition(position).toString()
                if (fragment.statusFilter == "All") {
                    fragment.statusFilter = "all"
                }

                if (fragment.feedbackType == "NA") {
                    fragment.feedbackType = "all"
                }

                // Unlike the type branch, this reloads without rewriting the date fields.
                fragment.myServicesViewModel.submitFeedback(
                    CommonUtils.dateFormat("yyyy-MM-dd").format(fragment.startDate),
                    CommonUtils.dateFormat("yyyy-MM-dd").format(fragment.endDate),
                    fragment.feedbackType,
                    fragment.statusFilter
                )
            }
        }
    }

    /**
     * When the selection clears, the filters keep their last values and no reload is made.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
