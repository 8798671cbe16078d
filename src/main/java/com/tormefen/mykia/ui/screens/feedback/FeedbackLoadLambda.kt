package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun feedbackLoadLambda(viewModel: FeedbackViewModel) {
    // Observers see Loading until the sales models arrive (ComplaintFeedbackObserver 10 reads them).
    viewModel.submitEvent.value = Resource.Loading
    viewModel.submitEvent.value = viewModel.feedbackRepository
        .loadAll()
}

/** Starts feedbackLoadLambda in viewModelScope, as the complaint form calls it. */
internal fun FeedbackViewModel.dealersFromPhone() {
    viewModelScope.launch { feedbackLoadLambda(this@dealersFromPhone) }
}
