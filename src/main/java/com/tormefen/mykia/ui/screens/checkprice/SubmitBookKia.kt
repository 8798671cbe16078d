package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia

class SubmitBookKia(private val viewModel: CheckPriceViewModel, private val request: RequestSubmitBookKia) {
    suspend fun run() {
        // stateLive goes to Loading first; the submit result then overwrites it.
        viewModel.stateLive.value = Resource.Loading;
        viewModel.stateLive.value = viewModel.carRepository.submitBooking(request);
    }
}
