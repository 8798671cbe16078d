/*
 * Posts Loading, then the result of apiRepository.fetchByName, into the view model's
 * _serviceStatus, which statusLiveData exposes.
 */
package com.tormefen.mykia.ui.screens.myservices

// Service status coroutine
suspend fun ServiceStatusFetchLambda(viewModel: MyServicesViewModel2, vin: String) {
    viewModel._serviceStatus.value = com.tormefen.mykia.data.network.model.Resource.Loading
    val result = viewModel.apiRepository.fetchByName(vin)
    viewModel._serviceStatus.value = result
}
