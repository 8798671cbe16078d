package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import com.tormefen.mykia.data.network.model.Resource

internal class LoadVinCoroutine(
    private val viewModel: GetVinViewModel,
    private val vin: String
) {

    // Publishes the loading state, then the repository's result.
    suspend operator fun invoke() {
        // The fragment shows its progress view for this state and hides it once the result below
        // arrives.
        viewModel.mutableLoading.value = Resource.Loading
        viewModel.mutableLoading.value = viewModel.repository.getWebUrl(vin)
    }
}
