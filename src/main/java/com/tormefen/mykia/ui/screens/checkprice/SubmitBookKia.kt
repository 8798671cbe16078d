package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitBookKia(private val viewModel: CheckPriceViewModel, private val request: RequestSubmitBookKia) {
    suspend fun run() {
        // stateLive goes to Loading first; the submit result then overwrites it.
        viewModel.stateLive.value = Resource.Loading;
        viewModel.stateLive.value = viewModel.carRepository.submitBooking(request);
    }
}

/**
 * Sends the booking of the quote screen from a click; the result arrives on stateLive (cityLive),
 * which CheckPriceObserver2 watches.
 */
fun CheckPriceViewModel.doSubmitBookKia(request: RequestSubmitBookKia) {
    viewModelScope.launch { SubmitBookKia(this@doSubmitBookKia, request).run() }
}
