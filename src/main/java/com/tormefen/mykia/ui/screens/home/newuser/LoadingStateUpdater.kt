package com.tormefen.mykia.ui.screens.home.newuser

import com.tormefen.mykia.data.network.model.Resource

class LoadingStateUpdater(
    private val viewModel: NewUserViewModel
) {

    suspend fun update() {
        // Emits Loading first so observers see progress before the vehicle list arrives.
        viewModel.successEvent.value = Resource.Loading
        viewModel.successEvent.value = viewModel.repository.fetchAllVehicles()
    }
}
