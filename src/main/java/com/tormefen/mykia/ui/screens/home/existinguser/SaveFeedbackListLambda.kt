/*
 * Suspends while the repository saves the list as DataGetAllVinDetails entries. The cast is
 * unchecked, so element types are not verified here.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

internal class SaveFeedbackListLambda(val viewModel: ExistingUserViewModel, val feedbackList: List<*>) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        this.viewModel.repository.saveAllVinDetails(this.feedbackList as List<com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails>)
    }
}
