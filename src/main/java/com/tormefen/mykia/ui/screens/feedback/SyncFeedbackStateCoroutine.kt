package com.tormefen.mykia.ui.screens.feedback

/** Load all VIN details and publish them */
internal suspend fun FeedbackViewModel.syncFeedbackState() {
    // Load all VIN details from repository
    repository.loadAllVinDetails()
    // Update local LiveData with repository data
    optionsData.value = repository.vinDetails.value
}
