package com.tormefen.mykia.ui.screens.testdrive

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitTestDrive
import com.tormefen.mykia.data.repository.SubmitTestDriveLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitTestDriveCoroutine(
    private val viewModel: BookTestDriveViewModel,
    private val request: RequestSubmitTestDrive
) {

    suspend fun run() {

        // Loading is posted before the call, so observers can show progress until the result
        // replaces it.
        viewModel.submitEvent.value = Resource.Loading
        viewModel.submitEvent.value = com.bumptech.glide.d.P(SubmitTestDriveLambda(request, null))

    }
}

// The states, cities and dealers look-ups as the finance user-info form calls them (from a
// selection, not from a coroutine). Each fills the holder the form then observes.

/** States that sell the model, published on stateResultData. */
fun BookTestDriveViewModel.callGetStateByCountryId(modelId: Int) {
    viewModelScope.launch {
        stateErrorEvent.value = Resource.Loading
        stateErrorEvent.value = vehicleRepository.loadByIds(2, modelId)
    }
}

/** Cities of a state that sell the model, published on cityResultData. */
fun BookTestDriveViewModel.callGetCity(stateId: Int, modelId: Int) {
    viewModelScope.launch {
        cityErrorEvent.value = Resource.Loading
        cityErrorEvent.value = vehicleRepository.fetchByThreeIds(2, stateId, modelId)
    }
}

/** Dealers of a city, published on dealerResultData. */
fun BookTestDriveViewModel.callDealer(cityId: Int, dealerType: Int) {
    viewModelScope.launch {
        dateErrorEvent.value = Resource.Loading
        dateErrorEvent.value = vehicleRepository.fetchByTripleCode(2, cityId, dealerType)
    }
}
