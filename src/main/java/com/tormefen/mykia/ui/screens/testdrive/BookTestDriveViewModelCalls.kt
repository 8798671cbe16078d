package com.tormefen.mykia.ui.screens.testdrive

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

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
