package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

/** Load remarks feedback from API */
internal suspend fun FeedbackViewModel.loadRemarks(id1: Int, id2: Int) {
    // Set loading state
    remarksEvent.value = Resource.Loading
    // Fetch remarks feedback from API using two IDs
    remarksEvent.value = (apiRepository.loadByIds(id1, id2))
}
