/*
 * Looks up vehicle info by VIN through vehicleInfoRepository.fetchByName, setting _vehicleInfo to
 * Resource.Loading first and then to the returned value.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource

class FetchVehicleInfoJob(
    private val viewModel: FuelLogViewModel,
    private val vin: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogViewModel, vin: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, vin)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel._vehicleInfo.value = Resource.Loading
        // No check is made on vin before the call, and if fetchByName throws, _vehicleInfo keeps
        // Loading.
        viewModel._vehicleInfo.value = viewModel.vehicleInfoRepository.fetchByName(vin)
    }
}
