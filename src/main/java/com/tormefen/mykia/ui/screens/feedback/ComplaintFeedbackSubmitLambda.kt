/*
 * Posts a sales-service complaint through the settings repository, publishing Loading to
 * complaintResult and then the returned Resource; the extension only forwards its receiver and
 * request.
 */
package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit.RequestSalesServiceComplaintFeedback

internal suspend fun complaintFeedbackSubmitLambda(
    viewModel: FeedbackViewModel,
    feedback: RequestSalesServiceComplaintFeedback
) {
    // Set first so observers can show progress while the suspending post runs.
    viewModel.complaintResult.value = Resource.Loading
    viewModel.complaintResult.value = viewModel.settingsRepository.postSalesServiceComplaintFeedback(feedback)
}

/** The complaint submit, under the name the submit button calls. */
internal suspend fun FeedbackViewModel.submitComplaintFeedback(request: RequestSalesServiceComplaintFeedback) {
    complaintFeedbackSubmitLambda(this, request)
}
