package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource

// Fetch by query string → dealerSelectedEvent
class FetchByQueryLambda(
    private val viewModel: BookMyKiaViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        // Loading stays visible until getVehicleImage(query) returns; its result then replaces it.
        viewModel._dealerSelectedEvent.value = Resource.Loading
        viewModel._dealerSelectedEvent.value = viewModel.userRepository.getVehicleImage(query)
    }
}
