package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

/** Load dealers feedback from repository */
internal suspend fun FeedbackViewModel.loadDealers(id: Int) {
    // Set loading state
    commentData.value = Resource.Loading
    // Fetch data from repository for the given ID
    commentData.value = (lookupRepository.fetchByIdForm(id))
}
