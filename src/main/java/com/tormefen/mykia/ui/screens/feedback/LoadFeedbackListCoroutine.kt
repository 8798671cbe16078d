package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Load feedback list from API */
internal suspend fun FeedbackViewModel.loadFeedbackList(
    id1: Int,
    id2: Int,
    id3: Int
) {
    // Set loading state
    successEvent.value = Resource.Loading
    // Fetch feedback data from API using three IDs
    successEvent.value = (apiRepository.fetchByTripleCode(id1, id2, id3))
}

/** Starts loadFeedbackList in viewModelScope, as the complaint form calls it. */
internal fun FeedbackViewModel.fetchFeedbackList(areaId: Int, subareaId: Int, pendingFlag: Int) {
    viewModelScope.launch { loadFeedbackList(areaId, subareaId, pendingFlag) }
}
