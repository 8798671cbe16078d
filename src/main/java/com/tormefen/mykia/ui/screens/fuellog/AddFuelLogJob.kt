package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog

class AddFuelLogJob(
    private val viewModel: FuelLogViewModel,
    private val request: RequestAddFuelLog
) {
    suspend fun execute() {
        // Observers see Loading until addFuelLog returns, and its result then replaces it.
        viewModel._fuelLogs.value = Resource.Loading
        viewModel._fuelLogs.value = viewModel.repository.addFuelLog(request)
    }
}
