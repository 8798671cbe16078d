package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia

class SubmitBookKiaLambda(
    private val viewModel: BookMyKiaViewModel,
    private val request: RequestSubmitBookKia
) {
    suspend operator fun invoke() {
        // The booking submission result is stored in _dealersData, which shows Loading while
        // submitBooking runs.
        viewModel._dealersData.value = Resource.Loading
        viewModel._dealersData.value = viewModel.carRepository.submitBooking(request)
    }
}
