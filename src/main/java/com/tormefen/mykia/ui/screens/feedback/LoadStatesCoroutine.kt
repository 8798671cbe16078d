package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource

/** Load states feedback from repository */
internal suspend fun FeedbackViewModel.loadStates(id: Int) {
    // Set loading state
    answerData.value = Resource.Loading
    // Fetch data from repository for the given ID
    answerData.value = (lookupRepository.fetchByIdForm(id))
}
