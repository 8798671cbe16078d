/*
 * Suspend helper for stopping charging. It sets the view model's error stream to Loading, then to
 * what d.P returns for a StopChargingLambda wrapping the request.
 */
package com.tormefen.mykia.ui.screens.charging.activesession

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.stopCharging.RequestStopCharging
import com.tormefen.mykia.data.repository.StopChargingLambda

suspend fun StopChargingJob(viewModel:ActiveSessionViewModel, charging:RequestStopCharging){
    viewModel.errorLiveData.value= Resource.Loading
    viewModel.errorLiveData.value = com.bumptech.glide.d.P(StopChargingLambda(charging, null))
}
