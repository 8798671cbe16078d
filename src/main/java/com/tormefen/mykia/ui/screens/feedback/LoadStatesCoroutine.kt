package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.tormefen.mykia.data.repository.SingleIntCall

/** Load states feedback from repository */
internal suspend fun FeedbackViewModel.loadStates(id: Int) {
    // Set loading state
    answerData.value = Resource.Loading
    // Fetch data from repository for the given ID
    answerData.value = (lookupRepository.fetchByIdForm(id))
}

/** The sub-areas under the chosen area, as the area spinner asks for them. */
internal fun FeedbackViewModel.loadFeedbackSubAreas(parentId: Int) {
    viewModelScope.launch { loadStates(parentId) }
}

// The complaint form's state and city lookups, as ComplaintFeedbackFragment starts them; each
// publishes Loading and then the answer.

/** The dealer states for the chosen model (sales dealers, category 2), on loadingEvent. */
internal fun FeedbackViewModel.fetchFeedbackRemarks(modelId: Int) {
    viewModelScope.launch {
        loadingEvent.value = Resource.Loading
        loadingEvent.value = apiRepository.loadByIds(2, modelId)
    }
}

/** The cities of the chosen state, on errorEvent; the form passes the state's id first, then the model's. */
internal fun FeedbackViewModel.loadFeedbackOptions(stateId: Int, modelId: Int) {
    viewModelScope.launch {
        errorEvent.value = Resource.Loading
        errorEvent.value = com.bumptech.glide.d.P(SingleIntCall(stateId))
    }
}
