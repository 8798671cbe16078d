/*
 * Loads customer details for the VIN stored as "pref_vin" into _fuelSummary, and does nothing when
 * that value is null or empty.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.utils.SharedPreferenceManager

class LoadFuelLogsJob(
    private val viewModel: FuelLogViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            SharedPreferenceManager.getStringValue("pref_vin")?.let {
                viewModel.vehicleRepository.loadCustomerDetails(it)
                // customerDetails.value is read only after loadCustomerDetails returns, so
                // _fuelSummary gets whatever that call left in the repository.
                viewModel._fuelSummary.value = viewModel.vehicleRepository.customerDetails.value
            }
        }
    }
}
