/*
 * Loads customer details for the "pref_vin" VIN and puts the repository's customerDetails value
 * into the detail view model's _vehicleState.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.utils.SharedPreferenceManager

class LoadVinFuelLogsJob(
    private val viewModel: FuelLogDetailViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogDetailViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // Only null skips the load, so an empty string is still passed to loadCustomerDetails.
        SharedPreferenceManager.getStringValue("pref_vin")?.let {
            viewModel.vehicleRepository.loadCustomerDetails(it)
            viewModel._vehicleState.value = viewModel.vehicleRepository.customerDetails.value
        }
    }
}
