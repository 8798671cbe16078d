package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

class LoadPriceByCode(private val viewModel: CheckPriceViewModel, private val priceCode: String) {
    suspend fun run() {
        viewModel.exteriorColorEvent.value = Resource.Loading;
        // priceCode is passed through unchanged as the key for the VIN lookup.
        viewModel.exteriorColorEvent.value = viewModel.priceRepository.observeVehicleByVin(priceCode);
    }
}
