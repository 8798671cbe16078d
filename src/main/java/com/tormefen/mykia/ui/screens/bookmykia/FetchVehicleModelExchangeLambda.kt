/*
 * Backs fetchVehicleModelExchange: wraps the given request in VehicleModelExchangeContinuation and
 * publishes on the view model's trims holder, Loading first, then the result.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestVehicleModelExchange
import com.tormefen.mykia.data.repository.VehicleModelExchangeContinuation

class FetchVehicleModelExchangeLambda(
    private val viewModel: BookMyKiaViewModel,
    private val exchange: RequestVehicleModelExchange
) {
    suspend operator fun invoke() {
        // Set first so the result replaces it.
        viewModel._trimsData.value = Resource.Loading
        viewModel._trimsData.value = com.bumptech.glide.d.P(VehicleModelExchangeContinuation(exchange, null))
    }
}
