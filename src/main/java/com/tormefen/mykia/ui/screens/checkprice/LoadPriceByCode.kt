package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

class LoadPriceByCode(private val viewModel: CheckPriceViewModel, private val priceCode: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as the coroutine body: viewModelScope.launch(block = ...).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.exteriorColorEvent.value = Resource.Loading;
        // priceCode is the car picture's encoded path, passed through unchanged.
        viewModel.exteriorColorEvent.value = viewModel.priceRepository.getVehicleImage(priceCode);
    }
}
