package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

/** Load feedback options from API */
internal suspend fun FeedbackViewModel.loadFeedbackOptions(
    id1: Int,
    id2: Int,
    id3: Int
) {
    // Set loading state
    loadingEvent.value = Resource.Loading
    // Fetch data from API using three IDs
    loadingEvent.value = (apiRepository.fetchByThreeIds(id1, id2, id3))
}
