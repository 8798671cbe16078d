package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

class LoadPriceQuote(private val viewModel: CheckPriceViewModel, private val firstValue: Int, private val secondValue: Int, private val thirdValue: Int) {
    suspend fun run() {
        // Loading is set first so observers see it while the suspending fetch runs.
        viewModel.errorEvent.value = Resource.Loading;
        viewModel.errorEvent.value = viewModel.dataRepository.fetchByTripleCode(firstValue, secondValue, thirdValue);
    }
}
