package com.tormefen.mykia.ui.screens.feedback

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit.RequestSalesServiceComplaintFeedback
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/** Click listener for complaint feedback screen with different actions */
class ComplaintFeedbackClickListener(
    private val action: Int,
    private val fragment: ComplaintFeedbackFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only action 0 navigates back; every other value runs validation and submission.
        when (action) {
            // Action 0: navigate back
            0 -> {
                fragment.navController.navigateUp()
            }

            // Other actions: validate and submit the feedback
            else -> {
                // Use the preset values when nothing was selected yet
                if (fragment.dealerName == "NA" && fragment.retryCount != 0) {
                    // With no dealer chosen but a nonzero retryCount, these preset values are
                    // filled in so the first check below passes.
                    fragment.selectedSpinnerIndex = fragment.retryCount
                    fragment.dealerName = fragment.vinNumber
                    fragment.retryCount.toString()
                }

                when {
                    // Check if vehicle model was selected
                    fragment.dealerName == "NA" -> {
                        // Checks run in this order and only the first failing one shows a
                        // snackbar; nothing is sent until all pass.
                        CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                    }
                    // Check if state was selected
                    fragment.cityName == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select State")
                    }
                    // Check if city was selected
                    fragment.stateName == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    }
                    // Check if dealer was selected
                    fragment.areaName == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Dealer's Name")
                    }
                    // Reject the placeholder remark
                    fragment.binding!!.feedbackRemark.text.toString() == "NA" -> {
                        // A remark of "NA" is rejected the same as an empty one.
                        CommonUtils.showSnackbar(fragment, "Please Enter Feedback Remark")
                    }
                    // Check if feedback remark is empty
                    fragment.binding!!.feedbackRemark.text.toString().isEmpty() -> {
                        CommonUtils.showSnackbar(fragment, "Please Enter Feedback Remark")
                    }
                    // Check if feedback remark exceeds character limit
                    fragment.binding!!.feedbackRemark.text.toString().length > 150 -> {
                        // The limit is inclusive: 150 characters are accepted, 151 are rejected.
                        CommonUtils.showSnackbar(fragment, "Exceeding Characters Please Re-enter Feedback Remark")
                    }
                    else -> {
                        // Set default feedback type if not selected
                        if (fragment.feedbackType == "NA") {
                            // Only an unset type falls back to "sales"; a chosen type is kept.
                            fragment.feedbackType = "sales"
                        }

                        // Prepare feedback request with all selected values
                        val request = RequestSalesServiceComplaintFeedback(
                            fragment.selectedRadioIndex,
                            fragment.pendingFlagG,
                            fragment.binding!!.feedbackRemark.text.toString(),
                            fragment.selectedSpinnerIndex,
                            fragment.feedbackType,
                            fragment.pendingFlagF
                        )

                        // Submit the feedback in the ViewModel's scope
                        with(fragment.mFeedbackViewModel) {
                            // The submit runs in viewModelScope, so it outlives this click and
                            // runs until the ViewModel is cleared.
                            viewModelScope.launch { submitComplaintFeedback(request) }
                        }
                    }
                }
            }
        }
    }

}
