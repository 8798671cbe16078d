/*
 * Submits a fuel log from the detail view model's current form values: _submitResult shows
 * Resource.Loading, then the repository result, or null when any input is missing.
 */
package com.tormefen.mykia.ui.screens.fuellog

import com.tormefen.mykia.data.network.model.Resource

class SubmitFuelLogJob(
    private val viewModel: FuelLogDetailViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: FuelLogDetailViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        viewModel._submitResult.value = Resource.Loading
        val fuel = viewModel._fuelAmount.value
        val vin = viewModel._vinState.value
        val cost = viewModel._formState.value
        // submitFuelLog runs only when _vinState, _formState and _fuelAmount are all non-null, and
        // it receives them in that order.
        viewModel._submitResult.value =
            if (fuel != null && vin != null && cost != null) {
                viewModel.repository.submitFuelLog(vin, cost, fuel)
            } else {
                null
            }
        viewModel._fuelAmount.value
    }
}
