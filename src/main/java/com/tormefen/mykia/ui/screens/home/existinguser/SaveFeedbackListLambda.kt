package com.tormefen.mykia.ui.screens.home.existinguser

/**
 * Suspend body passing the list, with unchecked element type, to the repository's
 * saveAllVinDetails.
 */
internal class SaveFeedbackListLambda(val viewModel: ExistingUserViewModel, val feedbackList: List<*>) {
    suspend operator fun invoke() {
        this.viewModel.repository.saveAllVinDetails(this.feedbackList)
    }
}
