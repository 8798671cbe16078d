/*
 * Sets the view model's loadingLiveData to Resource.Loading, then to what com.bumptech.glide.d.P
 * returns for a StartChargingLambda wrapping the request, so an observer sees loading before the
 * outcome.
 */
package com.tormefen.mykia.ui.screens.charging.startcharging

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.startCharging.RequestStartCharging
import com.tormefen.mykia.data.repository.StartChargingLambda

class StartChargeCoroutine(
    private val viewModel: StartChargingViewModel,
    private val charging: RequestStartCharging

) {

    suspend fun run() {
        viewModel.loadingLiveData.value = Resource.Loading
        viewModel.loadingLiveData.value = com.bumptech.glide.d.P(StartChargingLambda(charging, null))
    }
}
