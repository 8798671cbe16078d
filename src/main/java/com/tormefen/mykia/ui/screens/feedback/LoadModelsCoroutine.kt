package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

/** Load models feedback from repository */
internal suspend fun FeedbackViewModel.loadModels(id: Int) {
    // Set loading state
    questionData.value = Resource.Loading
    // Fetch data from repository for the given ID
    questionData.value = (lookupRepository.fetchByIdForm(id))
}
