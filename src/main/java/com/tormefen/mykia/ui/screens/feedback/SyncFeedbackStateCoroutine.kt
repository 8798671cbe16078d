package com.tormefen.mykia.ui.screens.feedback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Load all VIN details and publish them */
internal suspend fun FeedbackViewModel.syncFeedbackState() {
    // Load all VIN details from repository
    repository.loadAllVinDetails()
    // Update local LiveData with repository data
    optionsData.value = repository.vinDetails.value
}

/** Starts syncFeedbackState in viewModelScope, as the complaint form calls it. */
internal fun FeedbackViewModel.initializeFeedbackState() {
    viewModelScope.launch { syncFeedbackState() }
}
