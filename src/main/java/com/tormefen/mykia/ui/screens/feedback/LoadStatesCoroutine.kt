package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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
