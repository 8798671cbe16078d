package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource

class FetchFuelLogListJob(
    private val viewModel: FuelLogViewModel
) {
    suspend fun execute() {
        // Loading is published before the fetch; the fetch result then replaces it.
        viewModel._fuelLogListEvent.value = Resource.Loading
        viewModel._fuelLogListEvent.value = viewModel.fuelLogEventRepository.fetchFuelLogs()
    }
}
