package com.tormefen.mykia.ui.screens.feedback

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.SingleIntCall
import kotlinx.coroutines.launch

// The complaint form's state and city lookups, as ComplaintFeedbackFragment starts them; each
// publishes Loading and then the answer.

/** The dealer states for the chosen model (sales dealers, category 2), on loadingEvent. */
internal fun FeedbackViewModel.fetchFeedbackRemarks(modelId: Int) {
    viewModelScope.launch {
        loadingEvent.value = Resource.Loading
        loadingEvent.value = apiRepository.loadByIds(2, modelId)
    }
}

/** The cities of the chosen state, on errorEvent; [pendingFlag] is the form's pending flag. */
internal fun FeedbackViewModel.loadFeedbackOptions(pendingFlag: Int, stateId: Int) {
    viewModelScope.launch {
        errorEvent.value = Resource.Loading
        errorEvent.value = com.bumptech.glide.d.P(SingleIntCall(stateId))
    }
}
