package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

internal suspend fun feedbackLoadLambda(viewModel: FeedbackViewModel) {
    // Observers see Loading until getSubmitEventFeedback returns its result.
    viewModel.submitEvent.value = Resource.Loading
    viewModel.submitEvent.value = viewModel.feedbackRepository
        .getSubmitEventFeedback()
}
