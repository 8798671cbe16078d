package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.fuellog.RequestEditFuelLog

class EditFuelLogJob(
    private val viewModel: FuelLogViewModel,
    private val request: RequestEditFuelLog
) {
    suspend fun execute() {
        // _editState holds Loading while editFuelLog runs, then holds the edit result.
        viewModel._editState.value = Resource.Loading
        viewModel._editState.value = viewModel.repository.editFuelLog(request)
    }
}
