package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Load dealers feedback from repository */
internal suspend fun FeedbackViewModel.loadDealers(id: Int) {
    // Set loading state
    commentData.value = Resource.Loading
    // Fetch data from repository for the given ID
    commentData.value = (lookupRepository.fetchByIdForm(id))
}

/** The areas under the chosen feedback type, as the type spinner asks for them. */
internal fun FeedbackViewModel.loadFeedbackAreas(parentId: Int) {
    viewModelScope.launch { loadDealers(parentId) }
}
