/*
 * Posts Loading, then the loadAll result, to vehicleModelsResult; call it on the main thread, for
 * example from viewModelScope.
 */
package com.tormefen.mykia.ui.screens.accessories

import com.tormefen.mykia.data.network.model.Resource

suspend fun fetchVehicleModels(viewModel: AccessoriesViewModel){
    viewModel.vehicleModelsResult.value = Resource.Loading
    viewModel.vehicleModelsResult.value = viewModel.vehicleRepository.loadAll()
}
